// Stand-in for Google Mobile Ads' logger.
package adinit;

import android.os.RemoteException;
import android.util.Log;

public final class AdsLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }

    public static void error(String message, RemoteException e) {
        Log.e("Ads", message, e);
    }

    public static void warn(String message, RemoteException e) {
        Log.w("Ads", message, e);
    }
}
