package com.netflix.games.internal

/** The name some callers use for [SystemTimeProvider], the [Clock] over the SDK's clock. */
typealias SystemClock = SystemTimeProvider
