package quiz.ui;

import adload.LoadCallback;

import android.util.Log;

import com.google.android.gms.internal.ads.vt;
import com.drametro.ttsislami.GameActivity;

import gms.AdErrorInfo;

public final class RewardedAdLoadCallback extends LoadCallback {

    public final GameActivity activity;

    public RewardedAdLoadCallback(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        vt rewardedAd = (vt) loadedAd;
        activity.rewardedAd = rewardedAd;
        Log.d("TAG", "Ad was loaded.");
    }

    @Override
    public final void onAdFailedToLoad(AdErrorInfo adError) {
        Log.d("TAG", (String) adError.message);
        activity.rewardedAd = null;
    }
}
