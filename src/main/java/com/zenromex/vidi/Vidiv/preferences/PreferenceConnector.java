package com.zenromex.vidi.Vidiv.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in one SharedPreferences file; a read returns the given
 * default when the key was never written.
 */
public class PreferenceConnector {
    private static final String PREF_NAME = "vidiv_prefs";

    private static SharedPreferences getPreferences(Context context) {
        // Every call looks up the same file by name, so a write from one screen is visible in
        // every other.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String readString(String key, String defValue, Context context) {
        return getPreferences(context).getString(key, defValue);
    }

    public static void writeString(String key, String value, Context context) {
        // apply() writes to disk in the background; a read made straight after already sees the
        // new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean readBoolean(String key, boolean defValue, Context context) {
        // Reading a key that was written as a string throws ClassCastException, so keep each key
        // to a single type.
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void writeBoolean(String key, boolean value, Context context) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }
}
