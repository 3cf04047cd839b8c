/*
 * Receives the initialization-complete callback for a MainActivity; the handler ignores the status
 * it is given and changes nothing.
 */
package quiz.ui;

import adinit.InitCompleteListener;
import adinit.InitializationStatus;
import com.drametro.ttsislami.MainActivity;

public final class InitializationListener implements InitCompleteListener {
    public final MainActivity activity;

    public InitializationListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
