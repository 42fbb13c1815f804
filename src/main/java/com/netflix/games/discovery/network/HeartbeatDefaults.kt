package com.netflix.games.discovery.network

import com.netflix.nfgsdk.internal.graphql.data.type.AchievementEventStart

/** The page capabilities the home request sends by default: none beyond the server's own defaults. */
internal object HeartbeatDefaults {
    fun defaultValue(): AchievementEventStart = AchievementEventStart()
}
