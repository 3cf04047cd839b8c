/*
 * Holds one shared MediaPlayer; stop halts and releases it, then clears the field, and does
 * nothing when none is set.
 */
package audio;

import android.media.MediaPlayer;

public final class SoundPlayer {

    public static MediaPlayer player;

    public static void stop() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }
}
