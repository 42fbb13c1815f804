/*
 * Reports whether telemetry is enabled.
 */
package com.netflix.games.performance.telemetry;

public interface TelemetryState {
    boolean isEnabled();
}
