package com.netflix.cl;

import com.netflix.cl.model.LoggingSchema;
import com.netflix.cl.model.LoggingSource;

/** The platform of an app: where events come from, under which schema, on which clock. */
public interface NetflixAppPlatform$NetflixAppPlatformImpl extends Platform.PlatformImpl {
    Platform.ErrorReporter getErrorReporter();

    Platform.LocalLogger getLocalLogger();

    LoggingSchema getLoggingSchema();

    LoggingSource getLoggingSource();

    String getSchemaVersion();

    long getCurrentTimeInMs();

    void reInit();
}
