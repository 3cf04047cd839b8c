/*
 * Receives the ads initialization result and takes no action on completion.
 */
package quiz.ui;

import adinit.InitCompleteListener;
import adinit.InitializationStatus;

public final class AdsInitListener implements InitCompleteListener {

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
