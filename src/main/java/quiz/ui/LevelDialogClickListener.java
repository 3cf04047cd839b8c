/*
 * Dialog button handler for a GameActivity whose behaviour is picked by action. Actions 0 and 7
 * move on to the next level, 4 and 6 add 6 to hintsUsed and show a rewarded ad, 8 and 9 close the
 * activity and open a store intent, 2 hands off to the activity, and any other value does nothing.
 * It reads and writes levelNumber, hintsUsed, interstitialAd and rewardedAd on the shared
 * activity.
 */
package quiz.ui;

import adload.InterstitialHandle;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import callbacks.IndexedCallback;

import com.drametro.ttsislami.GameActivity;

import gms.AdRequestData;
import gms.RequestBuilder;
import gms.RewardedAd;

public final class LevelDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;
    public final GameActivity activity;

    public LevelDialogClickListener(GameActivity gameActivity, int action) {
        this.action = action;
        activity = gameActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Level 137 is treated as the last one: at that level the handler closes the activity
        // instead of starting another.
        Integer lastLevel = 137;
        switch (action) {
            case 0:
                {
                    // levelNumber must be non-null; equals compares values, so any boxed 137
                    // matches. Example: level 5 becomes 6, which is passed as KEY_LEVEL to the new
                    // GameActivity.
                    Integer current = activity.levelNumber;
                    if (lastLevel.equals(current)) {
                        activity.finish();
                    } else {
                        activity.levelNumber = current.intValue() + 1;
                        Intent intent = new Intent(activity, GameActivity.class);
                        intent.putExtra("KEY_LEVEL", activity.levelNumber);
                        // CLEAR_TOP clears the existing GameActivity and anything above it from
                        // the task, so advancing levels does not stack activities.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        // The interstitial is shown only if a load has finished;
                        // InterstitialLoadCallback sets this field to null on failure.
                        InterstitialHandle interstitial = activity.interstitialAd;
                        if (interstitial != null) {
                            interstitial.show(activity);
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                    break;
                }
            case 2:
                activity.handleDialogAction();
                break;
            case 4:
                {
                    // hintsUsed is raised by 6 before the ad check, so it changes even when no
                    // rewarded ad is ready.
                    activity.hintsUsed = activity.hintsUsed.intValue() + 6;
                    RewardedAd ad = activity.rewardedAd;
                    if (ad != null) {
                        ad.show(activity, new IndexedCallback(25, activity));
                        // A fresh load starts right after showing; RewardedAdLoadCallback replaces
                        // rewardedAd with the new ad or sets it to null on failure.
                        RewardedAdLoadCallback callback = new RewardedAdLoadCallback(activity);
                        RequestBuilder requestBuilder = new RequestBuilder();
                        AdRequestData request = new AdRequestData(requestBuilder);
                        RewardedAd.load(activity, activity.rewardedAdId, request, callback);
                    } else {
                        Log.d("TAG", "The rewarded ad wasn't ready yet.");
                    }
                    break;
                }
            case 6:
                {
                    activity.hintsUsed = activity.hintsUsed.intValue() + 6;
                    RewardedAd ad = activity.rewardedAd;
                    if (ad != null) {
                        ad.show(activity, new IndexedCallback(25, activity));
                        RewardedAdLoadCallback callback = new RewardedAdLoadCallback(activity);
                        RequestBuilder requestBuilder = new RequestBuilder();
                        AdRequestData request = new AdRequestData(requestBuilder);
                        RewardedAd.load(activity, activity.rewardedAdId, request, callback);
                    } else {
                        Log.d("TAG", "The rewarded ad wasn't ready yet.");
                    }
                    break;
                }
            case 7:
                {
                    Integer current = activity.levelNumber;
                    if (lastLevel.equals(current)) {
                        activity.finish();
                    } else {
                        activity.levelNumber = current.intValue() + 1;
                        Intent intent = new Intent(activity, GameActivity.class);
                        intent.putExtra("KEY_LEVEL", activity.levelNumber);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activity.startActivity(intent);
                        InterstitialHandle interstitial = activity.interstitialAd;
                        if (interstitial != null) {
                            interstitial.show(activity);
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                    break;
                }
            case 8:
                // finish only schedules closing, so the activity can still start the store intent
                // afterwards.
                activity.finish();
                try {
                    activity.startActivity(activity.buildStoreIntent("market://details"));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(activity.buildStoreIntent("https://play.google.com/store/apps/details"));
                }
                break;
            case 9:
                activity.finish();
                try {
                    activity.startActivity(activity.buildStoreIntent("market://details"));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(activity.buildStoreIntent("https://play.google.com/store/apps/details"));
                }
                break;
            default:
                break;
        }
    }
}
