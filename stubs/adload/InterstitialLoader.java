// Stand-in for Google Mobile Ads' InterstitialAd loader: every load is filled unless AdRequestData.noFill.
package adload;

import android.content.Context;

public final class InterstitialLoader extends InterstitialHandle {
    public final String adUnitId;

    public InterstitialLoader(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, gms.AdRequestData request, LoadCallback callback) {
        // The callback fires at once and ignores the request, unlike InterstitialAd.load, which
        // loads asynchronously.
        LoadCallback.fill(callback, new InterstitialLoader(adUnitId));
    }
}
