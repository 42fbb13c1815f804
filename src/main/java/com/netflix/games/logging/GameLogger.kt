package com.netflix.games.logging

/** The SDK's logger under the name the telemetry clients use. */
typealias GameLogger = Logger
