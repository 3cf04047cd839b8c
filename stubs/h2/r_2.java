// Stand-in for Google Mobile Ads' flag registry: reads a flag's value.
package h2;

import com.google.android.gms.internal.ads.mi;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final r_2 c = this;

    public final Object a(mi flag) {
        return flag.m();
    }
}
