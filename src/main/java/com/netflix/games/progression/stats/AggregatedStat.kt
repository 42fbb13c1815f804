package com.netflix.games.progression.stats

/** The server's running value of a stat, with the time it was last updated when known. */
data class AggregatedStat(val name: String, val value: Int, val timestamp: String? = null)
