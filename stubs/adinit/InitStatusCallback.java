// Stand-in for Google Mobile Ads' initialisation status callback.
package adinit;

import android.content.Context;

public final class InitStatusCallback {
    public final MobileAdsSettingManager manager;

    public InitStatusCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public final void onComplete(Context context) {
        manager.complete(context);
    }
}
