// Stand-in for the User Messaging Platform's main-thread handler.
package consentinfo;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
