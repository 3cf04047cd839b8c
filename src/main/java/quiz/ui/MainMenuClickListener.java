/*
 * Click handler for MainActivity menu buttons, where action decides what a click does: action 2
 * dismisses the activity's dialog, and every other value opens a store entry through openStore
 * with a fixed package name.
 */
package quiz.ui;

import android.view.View;

import com.drametro.ttsislami.MainActivity;

public final class MainMenuClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int action;

    public MainMenuClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.openStore("com.sampleapps.ttsasahotak");
                break;
            case 1:
                activity.openStore("com.sampleapps.tekatekisulit");
                break;
            case 2:
                activity.dialog.dismiss();
                break;
            case 3:
                activity.openStore("com.sampleapps.ttsmudah");
                break;
            case 4:
                activity.openStore("com.sampleapps.ttsindonesia");
                break;
            case 5:
                activity.openStore("com.sampleapps.ttspintarterbaru");
                break;
            // Any action outside 0 to 5, such as 6 or -1, lands here and opens the last package.
            default:
                activity.openStore("com.sampleapps.ttspintarindonesia");
                break;
        }
    }
}
