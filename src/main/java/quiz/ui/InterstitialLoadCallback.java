/*
 * Load callback that keeps a GameActivity's interstitialAd field current: a loaded ad is stored
 * there and a failure sets it to null, which is what the level dialog checks before showing one.
 */
package quiz.ui;

import adload.InterstitialHandle;
import adload.LoadCallback;

import com.drametro.ttsislami.GameActivity;

import gms.AdErrorInfo;

public final class InterstitialLoadCallback extends LoadCallback {
    public final GameActivity activity;

    public InterstitialLoadCallback(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public final void onAdFailedToLoad(AdErrorInfo adError) {
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object loadedAd) {
        InterstitialHandle interstitialAd = (InterstitialHandle) loadedAd;
        activity.interstitialAd = interstitialAd;
    }
}
