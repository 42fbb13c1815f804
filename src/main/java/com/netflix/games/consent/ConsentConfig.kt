package com.netflix.games.consent

/** The telemetry configuration ([com.netflix.games.config.TelemetryConfig]) as TelemetryClientImpl's consent gate. */
typealias ConsentConfig = com.netflix.games.config.TelemetryConfig
