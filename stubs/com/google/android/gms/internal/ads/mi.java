// Stand-in for a Google Mobile Ads flag: every flag answers false.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class mi {
    public static final mi ja = new mi();

    public static void a(Context context) {
    }

    public final Object m() {
        return Boolean.FALSE;
    }
}
