/*
 * Error reporter that LoggingPlatform.getErrorReporter returns to the logging library. Both
 * logHandledException overloads, message only and message with Throwable, have empty bodies.
 */
package com.netflix.mediaclient.service.logging;

import com.netflix.cl.Platform;

class LoggingPlatform$2 implements Platform.ErrorReporter {
    final LoggingPlatform owner;

    LoggingPlatform$2(LoggingPlatform platform) {
        this.owner = platform;
    }

    @Override
    public void logHandledException(String str) {
    }

    @Override
    public void logHandledException(String str, Throwable th) {
    }
}
