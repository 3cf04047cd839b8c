// Stand-in for Google Mobile Ads' RewardedAd: loads are filled unless AdRequestData.noFill; b shows it and rewards.
package com.google.android.gms.internal.ads;

import adload.LoadCallback;

import android.app.Activity;
import android.content.Context;

import gms.AdRequestData;
import gms.RewardListener;

public final class vt {
    public final String adUnitId;
    public boolean shown;

    public vt(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, AdRequestData request, LoadCallback callback) {
        LoadCallback.fill(callback, new vt(adUnitId));
    }

    public final void b(Activity activity, RewardListener listener) {
        shown = true;
        listener.onUserEarnedReward();
    }
}
