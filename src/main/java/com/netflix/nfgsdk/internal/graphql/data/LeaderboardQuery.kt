package com.netflix.nfgsdk.internal.graphql.data

/**
 * A query about one leaderboard by name; adapter.ChallengeMetric writes it.
 */
interface LeaderboardQuery {
    val leaderboardName: String
}
