/*
 * Holds one leaderboard row. Its private player id and handle reach callers only through the
 * Profile built from them, and through toString.
 */
package com.netflix.nfgsdk.internal.leaderboard.model

import com.netflix.games.player.profiles.Profile

data class LeaderboardEntry(
    override val position: Int,
    override val rank: Int,
    override val score: Long,
    private val playerId: String,
    private val handle: String?,
) : com.netflix.games.leaderboard.model.LeaderboardPlayerEntry {
    /**
     * Built once at construction, so later reads return the same Profile instance.
     */
    override val player: Profile = Profile(playerId = playerId, handle = handle)

    override fun toString(): String =
        "LeaderboardEntryImpl(position=$position, rank=$rank, score=$score, playerId=$playerId, handle=$handle)"
}
