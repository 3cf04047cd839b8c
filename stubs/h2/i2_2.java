// Stand-in for Google Mobile Ads' initialisation status callback.
package h2;

import android.content.Context;

public final class i2_2 {
    public final j2_2 manager;

    public i2_2(j2_2 manager) {
        this.manager = manager;
    }

    public final void a(Context context) {
        manager.complete(context);
    }
}
