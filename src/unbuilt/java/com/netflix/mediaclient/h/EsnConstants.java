/*
 * Fixed strings behind static getters; only prefix is a field, set during class initialization
 * after ClassInitHook.run.
 */
package com.netflix.mediaclient.h;

import com.netflix.mediaclient.util.ClassInitHook;

public final class EsnConstants {
    private static String prefix;

    static {
        // Runs once, when the class first initializes, before prefix is assigned.
        ClassInitHook.run();
        prefix = "NFANDROID1-";
    }

    public static String getKey() {
        return "PLACEHOLDER_KEY";
    }

    public static String getPrefix() {
        return prefix;
    }

    public static String getSeparator() {
        return "-";
    }

    public static String getAltSeparator() {
        return "_";
    }
}
