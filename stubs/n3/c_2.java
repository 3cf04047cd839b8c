// Stand-in for the User Messaging Platform's component root: one per application.
package n3;

import android.content.Context;

public final class c_2 {
    public static c_2 instance;
    public final Context context;
    public final o0_2 l;
    public final o0_2 f;

    public c_2(Context context) {
        this.context = context;
        s0_2 consent = new s0_2(context);
        l = new o0_2(consent);
        f = new o0_2(consent.forms);
    }

    public static c_2 a(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new c_2(context.getApplicationContext());
        }
        return instance;
    }
}
