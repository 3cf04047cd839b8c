// Stand-in for the User Messaging Platform's main-thread handler.
package n3;

import android.os.Handler;
import android.os.Looper;

public final class w_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
