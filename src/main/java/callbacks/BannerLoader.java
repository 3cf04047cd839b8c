package callbacks;

import a2.j_2;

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
                j_2 adView = new j_2(activity);
                adView.setAdUnitId(activity.bannerAdId);
                adView.setAdSize(activity.getAdSize());
                adView.setAdListener(new BannerCollapseTask(activity));
                activity.adViewContainer.addView(adView);
                activity.adLifecycle = adView;
                adView.b(new a2.g_2(new a2.f_2()));
                break;
            default:
                break;
        }
    }
}
