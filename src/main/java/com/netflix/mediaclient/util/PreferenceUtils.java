/*
 * Static helpers over one private preferences file. Every Context overload opens that file through
 * getPreferences, and the SharedPreferences overloads work on an instance the caller already
 * holds. Readers catch ClassCastException, so a key stored with another type reads as the caller's
 * default instead of throwing. Writers queue their change with apply and return true whatever
 * happens on disk. The …Pref and set… methods only forward to the plain getters and setters.
 */
package com.netflix.mediaclient.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the SDK's shared preferences file "nfxpref". Each setter applies its change at
 * once; flush commits pending changes synchronously. Keys that are hidden strings are all empty in
 * this build, so one key may hold a value of another type: it then reads as the default.
 */
public class PreferenceUtils {

    /**
     * The file name under which every value is stored; a different name would open a separate,
     * empty file, and values saved before would no longer be found.
     */
    public static final String PREFERENCES_NAME = "nfxpref";

    /**
     * Protected so that subclasses such as PreferenceStore can extend the class; every member is
     * static, so an instance holds no state.
     */
    protected PreferenceUtils() {
    }

    public static SharedPreferences getPreferences(Context context) {
        // MODE_PRIVATE keeps the file to this app; Android hands back the same cached instance for
        // a name within a process, so calling this per read is cheap.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(SharedPreferences prefs, String key, String defaultValue) {
        // For example, a key holding the int 5 makes getString throw ClassCastException, and the
        // caller then gets defaultValue.
        try {
            return prefs.getString(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getString(getPreferences(context), key, defaultValue);
    }

    public static String getStringPref(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static boolean putString(Context context, String key, String value) {
        // apply updates the in-memory copy at once and writes to disk later, so the true returned
        // here does not mean the disk write succeeded.
        getPreferences(context).edit().putString(key, value).apply();
        return true;
    }

    public static boolean putStringPref(Context context, String key, String value) {
        return putString(context, key, value);
    }

    public static boolean setString(Context context, String key, String value) {
        return putString(context, key, value);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        try {
            return getPreferences(context).getInt(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static int getIntPref(Context context, String key, int defaultValue) {
        return getInt(context, key, defaultValue);
    }

    public static boolean putIntPref(Context context, String key, int value) {
        // Same pattern as putString: visible to readers at once, persisted in the background.
        getPreferences(context).edit().putInt(key, value).apply();
        return true;
    }

    public static long getLong(Context context, String key, long defaultValue) {
        try {
            return getPreferences(context).getLong(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static long getLongPref(Context context, String key, long defaultValue) {
        return getLong(context, key, defaultValue);
    }

    public static boolean putLong(SharedPreferences prefs, String key, long value) {
        // Overload for callers that already hold the preferences, sparing another getPreferences
        // lookup.
        prefs.edit().putLong(key, value).apply();
        return true;
    }

    public static boolean putLong(Context context, String key, long value) {
        return putLong(getPreferences(context), key, value);
    }

    public static boolean putLongPref(Context context, String key, long value) {
        return putLong(context, key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        try {
            return getPreferences(context).getBoolean(key, defaultValue);
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
        return true;
    }

    public static boolean putBooleanPref(Context context, String key, boolean value) {
        return putBoolean(context, key, value);
    }

    public static boolean setBoolean(Context context, String key, boolean value) {
        return putBoolean(context, key, value);
    }

    public static boolean remove(Context context, String key) {
        // After this, reads of the key return whatever default the caller passes.
        getPreferences(context).edit().remove(key).apply();
        return true;
    }

    public static boolean removePref(Context context, String key) {
        return remove(context, key);
    }

    public static boolean flush(SharedPreferences prefs) {
        // Commits an editor with no changes; commit is synchronous, so the call blocks until
        // pending writes reach disk and returns whether the write succeeded.
        return prefs.edit().commit();
    }

    public static boolean flush(Context context) {
        return flush(getPreferences(context));
    }
}
