package com.netflix.games.impl.leaderboards

/** A leaderboard's info as a LeaderboardSource reads it from the server. */
internal interface LeaderboardInfoData {
    fun name(): String?

    fun entryCount(): Int
}

/** One entry as a LeaderboardSource reads it from the server. */
internal interface LeaderboardEntryData {
    fun displayName(): String?

    fun score(): Long

    fun position(): Int

    fun entryCursor(): String?
}

/** A page of entries as a LeaderboardSource reads it from the server. */
internal interface LeaderboardPageData {
    fun entries(): List<LeaderboardEntryData>?

    fun previousPageCursor(): String?

    fun nextPageCursor(): String?
}
