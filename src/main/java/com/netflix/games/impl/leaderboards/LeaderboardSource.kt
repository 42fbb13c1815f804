/*
 * Defines a callback-based contract for reading leaderboard metadata, pages of entries and a
 * single player entry. Each query takes a leaderboard id and a LeaderboardOption and answers
 * through a single-method callback. Each result pairs nullable data with a ResultCode status and
 * an optional message, so receivers must check both before using the data.
 */
package com.netflix.games.impl.leaderboards

import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption

internal interface LeaderboardSource {

    /**
     * Status and message shared by every result type. The data fields in the subclasses are
     * nullable, so a failed result can arrive with no payload.
     */
    abstract class BaseResult(
        val status: ResultCode,
        val message: String?
    )

    class InfoResult(
        val info: LeaderboardInfoData?,
        status: ResultCode,
        message: String?
    ) : BaseResult(status, message)

    fun interface InfoCallback {
        fun onResult(result: InfoResult)
    }

    fun getInfo(
        leaderboardId: String,
        option: LeaderboardOption,
        callback: InfoCallback
    )

    class EntriesResult(
        val page: LeaderboardPageData?,
        status: ResultCode,
        message: String?
    ) : BaseResult(status, message)

    fun interface EntriesCallback {
        fun onResult(result: EntriesResult)
    }

    /**
     * Reads the first count entries; the returned page supplies the cursors that getMoreEntries
     * takes.
     */
    fun getTopEntries(
        leaderboardId: String,
        count: Int,
        option: LeaderboardOption,
        callback: EntriesCallback
    )

    /**
     * Continues from a cursor taken from an earlier page or entry, reading count entries in the
     * given direction.
     */
    fun getMoreEntries(
        leaderboardId: String,
        cursor: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: EntriesCallback
    )

    fun getPlayerCentricEntries(
        leaderboardId: String,
        count: Int,
        option: LeaderboardOption,
        callback: EntriesCallback
    )

    class EntryResult(
        val entry: LeaderboardEntryData?,
        status: ResultCode,
        message: String?
    ) : BaseResult(status, message)

    fun interface EntryCallback {
        fun onResult(result: EntryResult)
    }

    fun getPlayerEntry(
        leaderboardId: String,
        option: LeaderboardOption,
        callback: EntryCallback
    )
}
