package com.netflix.games.performance.telemetry

/** The telemetry client's calls beyond [TelemetryApi]; it has none of its own yet. */
internal interface TelemetryExtendedApi
