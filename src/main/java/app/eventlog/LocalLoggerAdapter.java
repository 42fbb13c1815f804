/*
 * Routes the logging platform's local log calls to the app's Log class under one tag, which is
 * assigned at class load. The plain overloads map to debug and warnError, and the varargs
 * overloads map to the format variants. isDebug returns true unconditionally.
 */
package app.eventlog;

import com.netflix.cl.Platform;
import com.netflix.mediaclient.Log;

class LocalLoggerAdapter implements Platform.LocalLogger {
    static String logTag;

    final LoggerPlatform owner;

    public LocalLoggerAdapter(LoggerPlatform owner) {
        this.owner = owner;
    }

    @Override
    public void debug(String message) {
        Log.debug(logTag, message);
    }

    @Override
    public void debug(String message, Object... args) {
        Log.debugFormat(logTag, message, args);
    }

    @Override
    public void error(String format) {
        Log.warnError(logTag, format);
    }

    @Override
    public void error(String fmt, Object... args) {
        Log.errorFormat(logTag, fmt, args);
    }

    @Override
    public boolean isDebug() {
        return true;
    }

    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        logTag = LoggerPlatform.decodeString("");
    }

    static {
        initStrings(false);
    }

}
