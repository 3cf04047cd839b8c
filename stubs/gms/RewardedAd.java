// Stand-in for Google Mobile Ads' RewardedAd: loads are filled unless AdRequestData.noFill; show shows it and rewards.
package gms;

import adload.LoadCallback;

import android.app.Activity;
import android.content.Context;

public final class RewardedAd {
    public final String adUnitId;
    public boolean shown;

    public RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequestData request, LoadCallback callback) {
        LoadCallback.fill(callback, new RewardedAd(adUnitId));
    }

    /**
     * Rewards at once without showing anything, unlike Google Mobile Ads.
     */
    public final void show(Activity activity, RewardListener listener) {
        shown = true;
        listener.onUserEarnedReward();
    }
}
