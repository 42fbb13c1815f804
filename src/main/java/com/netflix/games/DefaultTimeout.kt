/*
 * Holds one shared ten-second Duration, exposed statically for Java callers.
 */
package com.netflix.games

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

object DefaultTimeout {
    @JvmStatic
    val timeout: Duration = 10.seconds
}
