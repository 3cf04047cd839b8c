/*
 * Writes one boolean into the named preferences file and saves it in the background with apply.
 */
package prefs;

import android.content.Context;

public final class PrefsHelper {

    public static void saveBoolean(Context context, String name, int mode, String key, boolean value) {
        context.getSharedPreferences(name, mode).edit().putBoolean(key, value).apply();
    }
}
