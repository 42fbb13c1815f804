package com.netflix.mediaclient.util;

import android.content.Context;

/** The preferences file of PreferenceUtils under the names some callers use. */
public final class PreferenceStore extends PreferenceUtils {

    private final Context context;

    /** The preferences of {@code context} read and written by key alone; a missing long reads as -1. */
    public PreferenceStore(Context context) {
        this.context = context;
    }

    public long getLong(String key) {
        return getLong(context, key, -1L);
    }

    public boolean putLong(String key, long value) {
        return putLong(context, key, value);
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
