package com.netflix.cl;


/** What the host gives the Logger: its local log, error reporting, clock and schema. */
public final class Platform {

    private Platform() {
    }

    public interface LocalLogger {
        boolean isDebug();

        void debug(String message);

        void debug(String format, Object... args);

        void error(String message);

        void error(String format, Object... args);
    }

    public interface ErrorReporter {
        void logHandledException(String message);

        void logHandledException(String message, Throwable throwable);
    }

    public interface PlatformImpl {
    }
}
