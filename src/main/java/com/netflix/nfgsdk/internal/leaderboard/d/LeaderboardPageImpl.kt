/*
 * Carries one page of leaderboard entries, the cursors at its two ends, and whether more entries
 * lie past either end. The private next and previous flags are read only through hasMoreAfterEnd
 * and hasMoreBeforeStart. All five values take part in equality, hashing and the text form, so two
 * pages match only when their entries compare equal in the same order.
 */
package com.netflix.nfgsdk.internal.leaderboard.d

import com.netflix.android.api.leaderboard.LeaderboardEntry
import com.netflix.android.api.leaderboard.LeaderboardPage

class LeaderboardPageImpl(override val startCursor: String?,
                          override val endCursor: String?,
                          private val hasNextPage: Boolean,
                          private val hasPreviousPage: Boolean,
                          override val leaderboardEntries: List<LeaderboardEntry>) : LeaderboardPage {

    override fun hasMoreAfterEnd(): Boolean {
        return hasNextPage
    }

    override fun hasMoreBeforeStart(): Boolean {
        return hasPreviousPage
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardPageImpl) return false

        if (startCursor != other.startCursor) return false
        if (endCursor != other.endCursor) return false
        if (hasNextPage != other.hasNextPage) return false
        if (hasPreviousPage != other.hasPreviousPage) return false
        if (leaderboardEntries != other.leaderboardEntries) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startCursor?.hashCode() ?: 0
        result = 31 * result + (endCursor?.hashCode() ?: 0)
        // Each boolean folds in as 1 for true and 0 for false.
        result = 31 * result + (if (hasNextPage) 1 else 0)
        result = 31 * result + (if (hasPreviousPage) 1 else 0)
        // This uses the entry list's own hash, which depends on the order of its elements.
        result = 31 * result + leaderboardEntries.hashCode()
        return result
    }

    override fun toString(): String {
        return "LeaderboardPageImpl(startCursor=$startCursor, endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, leaderboardEntries=$leaderboardEntries)"
    }
}
