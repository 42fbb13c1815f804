package com.netflix.cl.util;

import android.util.Log;

/** Client-logging helpers for the text an event carries. */
public final class CLUtils {

    private CLUtils() {
    }

    public static String getStackTraceString(Throwable throwable) {
        return Log.getStackTraceString(throwable);
    }
}
