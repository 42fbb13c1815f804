package com.netflix.games.performance.telemetry

/** [TelemetryStoreImpl] under the name TelemetryFactory builds it by. */
internal typealias ConfigValidator = TelemetryStoreImpl
