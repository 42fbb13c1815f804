package com.netflix.games.logging

/** The SDK's logger under the name TelemetryStoreImpl uses. */
typealias LogSink = Logger
