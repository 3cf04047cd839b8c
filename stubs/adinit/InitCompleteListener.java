// Stand-in for Google Mobile Ads' OnInitializationCompleteListener.
package adinit;

import com.google.android.gms.internal.ads.lp0;

public interface InitCompleteListener {
    void onInitializationComplete(lp0 initializationStatus);
}
