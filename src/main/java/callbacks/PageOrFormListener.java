/*
 * Handles a tap on a level page and the consent form's lifecycle, chosen by index. With 25, a tap
 * on an open entry in LevelListActivity opens LevelItemActivity. With 26, a loaded consent form is
 * shown on MainActivity when the stored consent_status is 2, and this same object is passed as the
 * dismissal listener. Dismissal then calls MainActivity.showConsentForm again.
 */
package callbacks;

import android.content.Intent;

import com.drametro.ttsislami.LevelItemActivity;
import com.drametro.ttsislami.LevelListActivity;
import com.drametro.ttsislami.MainActivity;

import consentinfo.ConsentForm;
import consentinfo.ConsentFormDismissedListener;
import consentinfo.ConsentFormLoadedListener;

import quiz.ui.LevelInfo;
import quiz.ui.OnLevelClickListener;

public final class PageOrFormListener implements OnLevelClickListener, ConsentFormLoadedListener, ConsentFormDismissedListener {
    public final int index;
    public final Object owner;

    public PageOrFormListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onLevelSelected(int position) {
        switch (index) {
            case 25:
                LevelListActivity activity = (LevelListActivity) owner;
                if ("Level Terbuka".equals(((LevelInfo) activity.items.get(position)).status)) {
                    Intent intent = new Intent(activity, LevelItemActivity.class);
                    // KEY_INDEX is one-based, so row 0 sends 1 and row 4 sends 5.
                    intent.putExtra("KEY_INDEX", position + 1);
                    activity.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        switch (index) {
            case 26:
                MainActivity activity = (MainActivity) owner;
                // Reads the raw stored status, defaulting to 0 when the key is absent, so a
                // missing value never shows the form.
                if (activity.consentInformation.storage.preferences.getInt("consent_status", 0) == 2) {
                    // Passing this registers the same index-26 object, so its
                    // onConsentFormDismissed runs when the form closes.
                    consentForm.show(activity, this);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onConsentFormDismissed() {
        switch (index) {
            case 26:
                ((MainActivity) owner).showConsentForm();
                break;
            default:
                break;
        }
    }
}
