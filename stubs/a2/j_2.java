// Stand-in for Google Mobile Ads' AdView: a blank view; a failed load tells its listener to collapse the banner.
package a2;

import android.content.Context;
import android.view.View;

import gms.AdEventListener;

public final class j_2 extends View {
    public String adUnitId;
    public h_2 adSize;
    public AdEventListener listener;

    public j_2(Context context) {
        super(context);
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdSize(h_2 adSize) {
        this.adSize = adSize;
    }

    public final void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public final void b(g_2 request) {
        if (g_2.noFill) {
            listener.collapseBanner();
        }
    }

    public final void a() {
    }

    public final void c() {
    }

    public final void d() {
    }
}
