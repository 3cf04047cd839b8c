// Stand-in for Google Mobile Ads' initialisation flags: both answer false.
package com.google.android.gms.internal.ads;

public final class nj {
    public static final mi a = new mi();
    public static final mi b = new mi();
}
