package com.netflix.games.logging

/** The SDK's logger under the name the sharing and config clients use. */
typealias GameMetrics = Logger
