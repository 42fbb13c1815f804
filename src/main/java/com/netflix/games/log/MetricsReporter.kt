package com.netflix.games.log

/** The SDK's logger (GamesLogger) under the name the notification helpers use. */
typealias MetricsReporter = com.netflix.games.logging.Logger
