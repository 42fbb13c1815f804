package com.netflix.games.internal

/** The SDK's clock ([TimeProvider]) under the name the sharing service reads it by. */
typealias Timing = TimeProvider
