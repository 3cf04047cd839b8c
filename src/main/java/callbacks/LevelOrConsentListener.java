/*
 * Serves two roles, chosen by index. With 24, a level tap on a LevelItemActivity opens
 * GameActivity for that level. With 25, a successful consent-info update on a MainActivity starts
 * the consent flow through a ConsentHelper. Any other index leaves both callbacks doing nothing.
 */
package callbacks;

import android.content.Intent;

import com.drametro.ttsislami.GameActivity;
import com.drametro.ttsislami.LevelItemActivity;
import com.drametro.ttsislami.MainActivity;

import host.HostRef;

import consentinfo.ConsentInfoUpdatedListener;

import quiz.ui.ConsentHelper;
import quiz.ui.LevelInfo;
import quiz.ui.OnLevelClickListener;

public final class LevelOrConsentListener implements OnLevelClickListener, ConsentInfoUpdatedListener {
    public final int index;
    public final Object owner;

    public LevelOrConsentListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onLevelSelected(int position) {
        switch (index) {
            case 24:
                LevelItemActivity activity = (LevelItemActivity) owner;
                // Only an item whose status is exactly "Level Terbuka" launches; other taps are
                // ignored. The level sent is startNumber plus the row, so startNumber 21 and row 3
                // give level 24.
                if ("Level Terbuka".equals(((LevelInfo) activity.items.get(position)).status)) {
                    Intent intent = new Intent(activity, GameActivity.class);
                    intent.putExtra("KEY_LEVEL", activity.startNumber + position);
                    activity.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        switch (index) {
            case 25:
                new ConsentHelper(new HostRef((MainActivity) owner)).showConsentFlow();
                break;
            default:
                break;
        }
    }
}
