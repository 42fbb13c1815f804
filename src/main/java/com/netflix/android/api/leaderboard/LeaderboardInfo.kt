package com.netflix.android.api.leaderboard

/** A leaderboard's name, its number of entries and the dates of its current and next occurrence. */
interface LeaderboardInfo {
    val leaderboardName: String?
    val count: Int
    val nextStartDate: String?
    val startDate: String?
}
