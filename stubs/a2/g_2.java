// Stand-in for Google Mobile Ads' AdRequest.
package a2;

import gms.AdRequestData;

public final class g_2 extends AdRequestData {
    public g_2(f_2 builder) {
        super(builder);
    }
}
