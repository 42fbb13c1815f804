/*
 * Lifecycle contract with a readiness check, an injectable scheduled executor, start and stop, and
 * fetch, refresh and validate operations.
 */
package com.netflix.mediaclient.service.logging;

import java.util.concurrent.ScheduledExecutorService;

public interface LogReporter {
    boolean isReady();

    void setExecutor(ScheduledExecutorService scheduledExecutorService);

    void start();

    void fetchMetrics();

    void refresh();

    void stop();

    void validate();
}
