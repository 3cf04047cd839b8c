// Stand-in for the User Messaging Platform's component root: one per application.
package consentinfo;

import android.content.Context;

public final class ConsentComponents {
    public static ConsentComponents instance;
    public final Context context;
    public final Provider<ConsentInformation> consentInformation;
    public final Provider<FormLoader> formLoader;

    public ConsentComponents(Context context) {
        this.context = context;
        ConsentInformation consent = new ConsentInformation(context);
        consentInformation = new Provider<>(consent);
        formLoader = new Provider<>(consent.forms);
    }

    public static ConsentComponents get(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ConsentComponents(context.getApplicationContext());
        }
        return instance;
    }
}
