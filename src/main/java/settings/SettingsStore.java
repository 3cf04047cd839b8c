/*
 * Saves the chosen colour option as index_color, which GamePrefs reads as a one-based index.
 */
package settings;

import android.content.Context;

import prefs.GamePrefs;

public final class SettingsStore {

    public static void applyOption(Context context, int option) {
        GamePrefs.data(context).edit().putInt("index_color", option).apply();
    }
}
