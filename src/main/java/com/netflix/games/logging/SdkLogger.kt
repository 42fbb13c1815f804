package com.netflix.games.logging

/** The SDK's logger under the name the game configuration clients use. */
typealias SdkLogger = Logger
