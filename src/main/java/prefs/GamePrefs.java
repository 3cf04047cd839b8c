/*
 * Static accessors over the private Data preferences file. One pair reads and writes the highest
 * unlocked level, which defaults to 1. The others return the drawable for the chosen colour by
 * looking up index_color in two parallel six-entry tables.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.drametro.ttsislami.R;

public final class GamePrefs {

    /**
     * Position k holds colour k+1; the two tables must stay the same length and order so both
     * lookups agree.
     */
    public static final int[] BUTTON_BACKGROUNDS = { R.drawable.color_select_1, R.drawable.color_select_2,
            R.drawable.color_select_3, R.drawable.color_select_4, R.drawable.color_select_5, R.drawable.color_select_6 };
    public static final int[] SECONDARY_BACKGROUNDS = { R.drawable.color_select_1x, R.drawable.color_select_2x,
            R.drawable.color_select_3x, R.drawable.color_select_4x, R.drawable.color_select_5x, R.drawable.color_select_6x };

    public static SharedPreferences data(Context context) {
        return context.getSharedPreferences("Data", Context.MODE_PRIVATE);
    }

    public static Integer getUnlockedLevel(Context context) {
        return data(context).getInt("unlocked_level", 1);
    }

    public static void setUnlockedLevel(Context context, Integer level) {
        data(context).edit().putInt("unlocked_level", level).apply();
    }

    public static Integer getButtonBackground(Context context) {
        // index_color is one-based, so 1 maps to the first entry and 6 to the last; a stored value
        // outside 1 to 6 throws ArrayIndexOutOfBoundsException.
        return BUTTON_BACKGROUNDS[data(context).getInt("index_color", 1) - 1];
    }

    public static Integer getSecondaryBackground(Context context) {
        return SECONDARY_BACKGROUNDS[data(context).getInt("index_color", 1) - 1];
    }
}
