/*
 * For index 23, builds a banner AdView for the given GameActivity, using the activity's ad unit
 * id, its ad size and a BannerCollapseTask listener. It adds the view to the activity's ad
 * container and starts loading it; other indexes do nothing.
 */
package callbacks;

import gms.AdRequestData;
import gms.AdView;
import gms.RequestBuilder;

import com.drametro.ttsislami.GameActivity;

import quiz.ui.BannerCollapseTask;

public final class BannerLoader implements Runnable {
    public final int index;
    public final Object owner;

    public BannerLoader(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (index) {
            case 23:
                GameActivity activity = (GameActivity) owner;
                AdView adView = new AdView(activity);
                adView.setAdUnitId(activity.bannerAdId);
                adView.setAdSize(activity.getAdSize());
                adView.setAdListener(new BannerCollapseTask(activity));
                activity.adViewContainer.addView(adView);
                // The view is also stored on the activity, so later code can reach this same
                // banner.
                activity.bannerAdView = adView;
                adView.loadAd(new AdRequestData(new RequestBuilder()));
                break;
            default:
                break;
        }
    }
}
