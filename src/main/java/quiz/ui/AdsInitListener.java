package quiz.ui;

import adinit.InitCompleteListener;

import com.google.android.gms.internal.ads.lp0;

public final class AdsInitListener implements InitCompleteListener {

    @Override
    public final void onInitializationComplete(lp0 initializationStatus) {
    }
}
