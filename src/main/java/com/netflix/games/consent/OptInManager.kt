package com.netflix.games.consent

/** The telemetry state ([com.netflix.games.config.TelemetryState]) as TelemetryClientImpl's opt-in check. */
typealias OptInManager = com.netflix.games.config.TelemetryState
