/*
 * Holds one leaderboard row: its position, rank and score, plus the player's id and optional
 * handle, with the player exposed through a PlayerIdentityImpl built from those two values.
 * Equality, hashing and the text form all use the five constructor values, not the derived
 * identity.
 */
package com.netflix.nfgsdk.internal.leaderboard.d

import com.netflix.android.api.leaderboard.LeaderboardEntry
import com.netflix.android.api.player.PlayerIdentity
import com.netflix.nfgsdk.internal.playeridentity.PlayerIdentityImpl

class LeaderboardEntryImpl(override val position: Int,
                           override val rank: Int,
                           override val score: Long,
                           private val playerId: String,
                           private val handle: String?) : LeaderboardEntry {

    /**
     * The identity is built once when the entry is created, so every read returns the same
     * instance.
     */
    override val playerIdentity: PlayerIdentity = PlayerIdentityImpl(playerId, handle)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardEntryImpl) return false

        if (position != other.position) return false
        if (rank != other.rank) return false
        if (score != other.score) return false
        if (playerId != other.playerId) return false
        // The handle may be null on both sides, and two null handles count as equal.
        if (handle != other.handle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + rank.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + playerId.hashCode()
        result = 31 * result + (handle?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LeaderboardEntryImpl(position=$position, rank=$rank, score=$score, playerId=$playerId, handle=$handle)"
    }

}
