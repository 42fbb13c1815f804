/*
 * Records in-game events and attaches key-value tags to telemetry.
 */
package com.netflix.games.performance.telemetry;

public interface TelemetrySink {
    void record(InGameEvent event);

    void tag(String key, String value);
}
