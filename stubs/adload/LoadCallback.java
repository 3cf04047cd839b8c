// Stand-in for Google Mobile Ads' AdLoadCallback.
package adload;

import gms.AdErrorInfo;

public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdErrorInfo error) {
    }

    /**
     * Decides fill synchronously from noFill; the SDK answers after an ad request.
     */
    public static boolean fill(LoadCallback callback, Object ad) {
        if (gms.AdRequestData.noFill) {
            callback.onAdFailedToLoad(new AdErrorInfo("No fill."));
            return false;
        }
        callback.onAdLoaded(ad);
        return true;
    }
}
