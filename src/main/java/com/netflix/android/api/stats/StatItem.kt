package com.netflix.android.api.stats

/** A stat the game submits: its name and value, and the id of the request that carries it. */
data class StatItem(val name: String, val value: Long?, val requestId: String)
