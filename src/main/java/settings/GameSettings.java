/*
 * Settings facade over GamePrefs: the max level reads and writes the unlocked level, and the
 * selected background is the chosen colour's button drawable.
 */
package settings;

import android.content.Context;

import prefs.GamePrefs;

public final class GameSettings {

    public static Integer getMaxLevel(Context context) {
        return GamePrefs.getUnlockedLevel(context);
    }

    public static void setMaxLevel(Context context, Integer level) {
        GamePrefs.setUnlockedLevel(context, level);
    }

    public static Integer getSelectedBackground(Context context) {
        return GamePrefs.getButtonBackground(context);
    }
}
