/*
 * Converts results holding SystemMetricsLoggerDelegate values into results holding PlayerProfile
 * values, for a list or a single item. Both use the same fallback order: the data first, then the
 * error's code and message, then -1 with "Unknown error" if neither is set.
 */
package com.netflix.games.social.mappers

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SystemMetricsLoggerDelegate
import com.netflix.games.social.ui.models.PlayerProfile
import com.netflix.games.social.ui.models.toSummaryStats

// Entries missing either required field are left out of the list.
fun NetflixResult<List<SystemMetricsLoggerDelegate>>.toProfileListResult(): NetflixResult<List<PlayerProfile>> {
    // Any non-null list still counts as data, so an empty list or one with every entry filtered
    // out becomes an empty success.
    return data?.filter { it.diff() != null && it.username() != null }
        ?.map { it.toProfile() }
        ?.let { NetflixResult.withData(it) }
        ?: error?.let { NetflixResult.withError(it.code, it.message) }
        ?: NetflixResult.withError(-1, "Unknown error")
}

fun NetflixResult<SystemMetricsLoggerDelegate>.toProfileResult(): NetflixResult<PlayerProfile> {
    // Unlike the list version, this does no field check on diff() or username().
    return data?.let { NetflixResult.withData(it.toProfile()) }
        ?: error?.let { NetflixResult.withError(it.code, it.message) }
        ?: NetflixResult.withError(-1, "Unknown error")
}

private fun SystemMetricsLoggerDelegate.toProfile(): PlayerProfile {
    // Arguments are positional, so their order must match PlayerProfile's constructor.
    return PlayerProfile(
        this.putMetric(),
        this.diff(),
        this.username(),
        toSummaryStats(this.getMetrics()),
        this.createMetrics(),
        this.set(),
        this.setIsValid(),
        this.isValid(),
        this.getSnapshot()
    )
}
