package com.netflix.android.api.stats

/** A stat's value as the server aggregates it. */
data class AggregatedStat(val name: String, val value: Long)
