// Stand-in for Google Mobile Ads' background initialisation task.
package h2;

import android.content.Context;

public final class h2_2 implements Runnable {
    public final j2_2 manager;
    public final Context context;
    public final int index;

    public h2_2(j2_2 manager, Context context, int index) {
        this.manager = manager;
        this.context = context;
        this.index = index;
    }

    @Override
    public final void run() {
        manager.e(context);
    }
}
