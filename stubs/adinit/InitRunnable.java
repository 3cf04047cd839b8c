// Stand-in for Google Mobile Ads' background initialisation task.
package adinit;

import android.content.Context;

public final class InitRunnable implements Runnable {
    public final MobileAdsSettingManager manager;
    public final Context context;
    public final int index;

    public InitRunnable(MobileAdsSettingManager manager, Context context, int index) {
        this.manager = manager;
        this.context = context;
        this.index = index;
    }

    @Override
    public final void run() {
        manager.e(context);
    }
}
