package com.netflix.games.errors

/** The SDK's logger ([com.netflix.games.logging.Logger]) that TelemetryClientImpl's [ErrorHandler] logs through. */
typealias ErrorCallbacksConfig = com.netflix.games.logging.Logger
