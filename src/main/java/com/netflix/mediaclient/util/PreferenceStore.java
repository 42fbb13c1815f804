package com.netflix.mediaclient.util;

import android.content.Context;

/** The preferences file of PreferenceUtils under the names some callers use. */
public final class PreferenceStore extends PreferenceUtils {

    private PreferenceStore() {
    }

    public static String get(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static String getValue(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static boolean put(Context context, String key, String value) {
        return putString(context, key, value);
    }

    public static boolean readBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }
}
