// Stand-in for the User Messaging Platform's activity wrapper.
package consentinfo;

import android.app.Activity;

public final class FormActivity {
    public final Activity activity;

    public FormActivity(Activity activity) {
        this.activity = activity;
    }
}
