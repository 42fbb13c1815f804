/*
 * Implements an entries page with start and end cursors and a list of entries. The next and
 * previous flags are private, so outside this class they show only through toString and data-class
 * equality.
 */
package com.netflix.nfgsdk.internal.leaderboard.model

data class LeaderboardPage(
    override val startCursor: String?,
    override val endCursor: String?,
    private val hasNextPage: Boolean,
    private val hasPreviousPage: Boolean,
    override val leaderboardEntries: List<com.netflix.games.leaderboard.model.LeaderboardPlayerEntry>,
) : com.netflix.games.leaderboard.model.LeaderboardEntriesPage {
    override fun toString(): String =
        "LeaderboardPageImpl(startCursor=$startCursor, endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, leaderboardEntries=$leaderboardEntries)"
}
