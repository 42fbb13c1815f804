package com.netflix.mediaclient.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value preferences (file "nfxpref"), for the calls the secure-storage and ESN code make.
 */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    private static SharedPreferences prefs(final Context context) {
        return context.getSharedPreferences("nfxpref", Context.MODE_PRIVATE);
    }

    public static String getString(final Context context, final String key, final String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static boolean putString(final Context context, final String key, final String value) {
        return prefs(context).edit().putString(key, value).commit();
    }

    public static String get(final Context context, final String key, final String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static boolean put(final Context context, final String key, final String value) {
        return putString(context, key, value);
    }

    public static boolean remove(final Context context, final String key) {
        return prefs(context).edit().remove(key).commit();
    }
}
