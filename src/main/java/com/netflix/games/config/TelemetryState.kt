package com.netflix.games.config

/** [com.netflix.games.performance.telemetry.TelemetryState] under the name TelemetryFactory imports. */
typealias TelemetryState = com.netflix.games.performance.telemetry.TelemetryState
