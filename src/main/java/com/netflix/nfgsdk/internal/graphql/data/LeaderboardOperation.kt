package com.netflix.nfgsdk.internal.graphql.data

/**
 * A leaderboard query that asks for at most maxEntries entries; LeaderboardAdapter writes both.
 */
interface LeaderboardOperation {
    val leaderboardName: String
    val maxEntries: Int
}
