// Stand-in for Google Mobile Ads' flag registry: reads a flag's value.
package adinit;

import com.google.android.gms.internal.ads.mi;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final FlagRegistry flags = this;

    public final Object get(mi flag) {
        return flag.m();
    }
}
