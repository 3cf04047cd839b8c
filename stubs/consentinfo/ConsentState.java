// Stand-in for the User Messaging Platform's consent information: the stored consent status.
package consentinfo;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentState {
    public final Object lock = new Object();
    public boolean ready;
    public final Storage storage;

    public ConsentState(Context context) {
        storage = new Storage(context.getSharedPreferences("consent", Context.MODE_PRIVATE));
    }

    public static final class Storage {
        public final SharedPreferences preferences;

        public Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }
}
