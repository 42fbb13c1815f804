package com.netflix.games.performance.telemetry

/** [TelemetryStore] under the name TelemetryClientImpl uses. */
internal typealias AttributionSettings = TelemetryStore
