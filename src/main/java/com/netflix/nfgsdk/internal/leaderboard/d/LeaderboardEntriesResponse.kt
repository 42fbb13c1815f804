/*
 * Pairs a leaderboard status with an optional page of entries, comparing and hashing by both
 * fields so that responses with equal contents are equal.
 */
package com.netflix.nfgsdk.internal.leaderboard.d

import com.netflix.android.api.leaderboard.LeaderboardStatus

class LeaderboardEntriesResponse(val status: LeaderboardStatus,
                                 val page: LeaderboardPageImpl? = null) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardEntriesResponse) return false

        if (status != other.status) return false
        if (page != other.page) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // A missing page adds 0, so a response without a page hashes to 31 times its status hash.
        result = 31 * result + (page?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LeaderboardEntriesResponse(status=$status, page=$page)"
    }

}
