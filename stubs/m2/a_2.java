// Stand-in for Google Mobile Ads' InterstitialAd loader: every load is filled unless AdRequestData.noFill.
package m2;

import adload.InterstitialHandle;
import adload.LoadCallback;

import android.content.Context;

public final class a_2 extends InterstitialHandle {
    public final String adUnitId;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, a2.g_2 request, LoadCallback callback) {
        LoadCallback.fill(callback, new a_2(adUnitId));
    }
}
