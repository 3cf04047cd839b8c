// Stand-in for Google Mobile Ads' AdSize, in dp.
package a2;

import android.content.Context;

public final class h_2 {
    public static final h_2 k = new h_2(0, 0);
    public final int width;
    public final int height;
    public boolean d;

    public h_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int a(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }
}
