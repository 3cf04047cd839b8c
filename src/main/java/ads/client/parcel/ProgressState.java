/*
 * Mutable counters and flags for a progress record, adjusted through accumulate.
 */
package ads.client.parcel;

import com.google.android.gms.internal.ads.an1;

public final class ProgressState {

    public Object source;
    public boolean flagged;
    public int count;
    public int size;
    public int level;
    public boolean dirty;
    public boolean paused;

    public ProgressState(an1 source) {
        this.source = source;
    }

    public ProgressState() {}

    public final void accumulate(int max) {
        // flagged becomes true only when its 0/1 value ORed with max is exactly 1: false with max
        // 1 gives true, while true with max 2 gives 3 and so false.
        flagged = 1 == ((flagged ? 1 : 0) | max);
        count += max;
    }
}
