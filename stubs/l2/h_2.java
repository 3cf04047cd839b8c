// Stand-in for Google Mobile Ads' logger.
package l2;

import android.os.RemoteException;
import android.util.Log;

public final class h_2 {
    public static void b(String message) {
        Log.i("Ads", message);
    }

    public static void e(String message, RemoteException e) {
        Log.e("Ads", message, e);
    }

    public static void h(String message, RemoteException e) {
        Log.w("Ads", message, e);
    }
}
