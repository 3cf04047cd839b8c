/*
 * Ad event handler that collapses a GameActivity's banner slot by giving its padding layout zero
 * height.
 */
package quiz.ui;

import android.view.ViewGroup;

import com.drametro.ttsislami.GameActivity;

import gms.AdEventListener;

public final class BannerCollapseTask extends AdEventListener {

    public final GameActivity activity;

    public BannerCollapseTask(GameActivity gameActivity) {
        activity = gameActivity;
    }

    @Override
    public final void collapseBanner() {
        ViewGroup.LayoutParams params = activity.adLayoutParams;
        params.height = 0;
        // Setting the changed params back on the view makes it lay out again with the new height.
        activity.adPaddingLayout.setLayoutParams(params);
    }
}
