package com.netflix.games.config

/** The telemetry configuration TelemetryFactory is given: whether player attribution may be asked about at all. */
fun interface TelemetryConfig {
    fun isEnabled(): Boolean
}
