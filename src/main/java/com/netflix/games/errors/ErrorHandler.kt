package com.netflix.games.errors

/** A helper that logs under its own tag ([com.netflix.games.logging.LoggingComponent]), as TelemetryClientImpl names it. */
typealias ErrorHandler = com.netflix.games.logging.LoggingComponent
