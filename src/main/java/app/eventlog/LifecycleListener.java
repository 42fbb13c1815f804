package app.eventlog;

import com.netflix.cl.Platform;
import com.netflix.mediaclient.Log;

/**
 * Where the client logger reports the errors it handles itself: the app's log.
 */
final class LifecycleListener implements Platform.ErrorReporter {
    final LoggerPlatform owner;

    LifecycleListener(LoggerPlatform owner) {
        this.owner = owner;
    }

    @Override
    public void logHandledException(String message) {
        Log.warnError(LocalLoggerAdapter.logTag, String.valueOf(message));
    }

    @Override
    public void logHandledException(String message, Throwable throwable) {
        Log.errorFormatWithThrowable(LocalLoggerAdapter.logTag, throwable, String.valueOf(message));
    }
}
