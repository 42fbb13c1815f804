/*
 * Supplies the logging library's platform hooks: one local logger and one error reporter created
 * with each instance, fixed schema, source and schema-version values, time taken from
 * LoggingSession, and a reInit hook that re-adds device and app contexts.
 */
package com.netflix.mediaclient.service.logging;

import com.netflix.cl.NetflixAppPlatform$NetflixAppPlatformImpl;
import com.netflix.cl.Platform;
import com.netflix.cl.model.LoggingSchema;
import com.netflix.cl.model.LoggingSource;
import com.netflix.mediaclient.service.ServiceProvider;

public final class LoggingPlatform implements NetflixAppPlatform$NetflixAppPlatformImpl {
    /**
     * Both helpers are created once per instance, so repeated getter calls return the same
     * objects.
     */
    private final Platform.ErrorReporter errorReporter = new LoggingPlatform$2(this);
    private final Platform.LocalLogger localLogger = new LoggingPlatform$1(this);

    public final Platform.ErrorReporter getErrorReporter() {
        return this.errorReporter;
    }

    public final Platform.LocalLogger getLocalLogger() {
        return this.localLogger;
    }

    public final LoggingSchema getLoggingSchema() {
        return LoggingSchema.netflixApp;
    }

    public final LoggingSource getLoggingSource() {
        return LoggingSource.androidGame;
    }

    public final String getSchemaVersion() {
        return "4.0.8-1.972.0";
    }

    /**
     * The time comes from LoggingSession, which LoggingInitializer.init sets up only after
     * starting the Logger.
     */
    public final long getCurrentTimeInMs() {
        return LoggingSession.currentTimeMs();
    }

    /**
     * This reruns addContexts with the service provider's Context rather than the one passed to
     * init.
     */
    public final void reInit() {
        LoggingInitializer.addContexts(ServiceProvider.getInstance().getContext());
    }
}
