// Stand-in for the User Messaging Platform's activity wrapper.
package n3;

import android.app.Activity;

public final class k_2 {
    public final Activity activity;

    public k_2(Activity activity) {
        this.activity = activity;
    }
}
