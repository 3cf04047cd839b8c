// Stand-in for the User Messaging Platform's ConsentInformation, with its info updater.
package consentinfo;

import android.content.Context;

public final class ConsentInformation extends ConsentState {
    public final FormLoader forms;
    public final ConsentInfoUpdater updater;

    public ConsentInformation(Context context) {
        super(context);
        forms = new FormLoader(this);
        updater = new ConsentInfoUpdater(this, forms);
    }
}
