/*
 * Describes one leaderboard by its name, an entry count and two date strings, all nullable except
 * the count, with equality and hashing over all four fields.
 */
package com.netflix.nfgsdk.internal.leaderboard.d

import com.netflix.android.api.leaderboard.LeaderboardInfo

class LeaderboardInfoImpl(override val leaderboardName: String?,
                          override val count: Int,
                          override val nextStartDate: String?,
                          override val startDate: String?) : LeaderboardInfo {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LeaderboardInfoImpl) return false

        if (leaderboardName != other.leaderboardName) return false
        if (count != other.count) return false
        if (nextStartDate != other.nextStartDate) return false
        if (startDate != other.startDate) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash folds the fields in declaration order, and each null adds 0. For example, an
        // info with every string null and a count of 5 hashes to 31*(31*(31*0+5)+0)+0 = 4805.
        var result = leaderboardName?.hashCode() ?: 0
        result = 31 * result + count.hashCode()
        result = 31 * result + (nextStartDate?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LeaderboardInfoImpl(leaderboardName=$leaderboardName, count=$count, nextStartDate=$nextStartDate, startDate=$startDate)"
    }

}
