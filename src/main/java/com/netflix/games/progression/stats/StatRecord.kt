package com.netflix.games.progression.stats

/** One value a game records for a stat. */
data class StatRecord(val name: String, val value: Int)
