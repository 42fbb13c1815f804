package com.netflix.games.internal

/** The SDK's clock ([TimeProvider]) under the name the configuration service reads it by. */
typealias SdkClock = TimeProvider
