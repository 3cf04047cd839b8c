package quiz.ui;

import adinit.InitCompleteListener;

import com.google.android.gms.internal.ads.lp0;
import com.drametro.ttsislami.MainActivity;

public final class InitializationListener implements InitCompleteListener {
    public final MainActivity activity;

    public InitializationListener(MainActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public final void onInitializationComplete(lp0 initializationStatus) {
    }
}
