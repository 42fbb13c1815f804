/*
 * Declares one blocking operation yielding stat submission results; it may throw StatsException or
 * InterruptedException.
 */
package com.netflix.nfgsdk.internal.stats.d

import com.netflix.android.api.stats.Stats
import com.netflix.nfgsdk.internal.stats.StatsException

interface ParseError {
    @Throws(StatsException::class, InterruptedException::class)
    fun NetworkError(): List<Stats.SubmitStatResult>
}
