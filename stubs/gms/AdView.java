// Stand-in for Google Mobile Ads' AdView: a blank view; a failed load tells its listener to collapse the banner.
package gms;

import android.content.Context;
import android.view.View;

public final class AdView extends View {
    public String adUnitId;
    public AdSize adSize;
    public AdEventListener listener;

    public AdView(Context context) {
        super(context);
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public final void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    /**
     * A filled load does nothing here; the listener hears only failures.
     */
    public final void loadAd(AdRequestData request) {
        if (AdRequestData.noFill) {
            listener.collapseBanner();
        }
    }

    public final void destroy() {
    }

    public final void pause() {
    }

    public final void resume() {
    }
}
