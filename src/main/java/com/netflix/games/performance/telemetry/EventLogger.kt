package com.netflix.games.performance.telemetry

/** [EventSink] under the name TelemetryClientImpl uses. */
internal typealias EventLogger = EventSink
