/*
 * Load callback that stores a loaded rewarded ad in the GameActivity for the level dialog to show,
 * or logs the error message and clears the field when loading fails.
 */
package quiz.ui;

import adload.LoadCallback;

import android.util.Log;

import com.drametro.ttsislami.GameActivity;

import gms.AdErrorInfo;
import gms.RewardedAd;

public final class RewardedAdLoadCallback extends LoadCallback {

    public final GameActivity activity;

    public RewardedAdLoadCallback(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        RewardedAd rewardedAd = (RewardedAd) loadedAd;
        activity.rewardedAd = rewardedAd;
        Log.d("TAG", "Ad was loaded.");
    }

    @Override
    public final void onAdFailedToLoad(AdErrorInfo adError) {
        Log.d("TAG", (String) adError.message);
        activity.rewardedAd = null;
    }
}
