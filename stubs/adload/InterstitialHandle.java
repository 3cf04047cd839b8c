// Stand-in for Google Mobile Ads' InterstitialAd: show records that it was shown.
package adload;

import android.app.Activity;

public class InterstitialHandle {
    public boolean shown;

    public final void show(Activity activity) {
        // This only records the call, unlike InterstitialAd.show, which displays the ad.
        shown = true;
    }
}
