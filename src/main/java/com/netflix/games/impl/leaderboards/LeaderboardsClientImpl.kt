/*
 * Implements the public leaderboards API by forwarding each request to a LeaderboardSource and
 * turning its reply into a NetflixResult for the caller's Callback. Control runs from the public
 * method to the source call, whose lambda passes the reply to a private handler, which then calls
 * callback.onResult exactly once. A reply becomes data only when its status is OK and its payload
 * is non-null; otherwise the caller gets an error carrying the status's numeric code. The three
 * page queries share toPage, so top, more and player-centric pages map entries the same way.
 */
package com.netflix.games.impl.leaderboards

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.base.BaseClient
import com.netflix.games.base.ClientContext
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardEntry
import com.netflix.games.progression.leaderboards.LeaderboardInfo
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.games.progression.leaderboards.LeaderboardPage
import com.netflix.games.progression.leaderboards.LeaderboardsApi

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import kotlin.coroutines.CoroutineContext

/**
 * Only source and clientInfo are required. The default coroutineContext makes this client a
 * CoroutineScope on Dispatchers.IO.
 */
internal class LeaderboardsClientImpl(
    private val source: LeaderboardSource,
    private val clientInfo: ClientContext,
    private val tag: String = "LeaderboardsClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : LeaderboardsApi, CoroutineScope, BaseClient {

    override fun clientContext(): ClientContext = clientInfo

    override fun logTag(): String = tag


    companion object {}
    override fun getLeaderboardInfo(
        leaderboardId: String,
        option: LeaderboardOption,
        callback: Callback<LeaderboardInfo>
    ) {
        // The lambda converts to InfoCallback, so the caller's callback runs on whatever thread
        // the source replies from.
        source.getInfo(leaderboardId, option, callback = { handleInfo(callback, it) })
    }

    private fun handleInfo(callback: Callback<LeaderboardInfo>, valid: LeaderboardSource.InfoResult) {
        val info = valid.info
        val result: NetflixResult<LeaderboardInfo> = if (valid.status == ResultCode.OK && info != null) {
            // name() is forced with !!, so an OK reply whose info has a null name throws inside
            // the source's callback instead of yielding an error result.
            NetflixResult.withData(LeaderboardInfo(info.name()!!, info.entryCount()))
        } else {
            // An OK status with null info also lands here, so that error carries code 0.
            NetflixResult.withError(valid.status.code)
        }
        callback.onResult(result)
    }

    override fun getTopLeaderboardEntries(
        leaderboardId: String,
        count: Int,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>
    ) {
        source.getTopEntries(leaderboardId, count, option, callback = { handleEntries(callback, it) })
    }

    /**
     * This handler, handleMoreEntries and handleCentricEntries differ only in name; all three
     * delegate to toPage.
     */
    private fun handleEntries(callback: Callback<LeaderboardPage>, result: LeaderboardSource.EntriesResult) {
        callback.onResult(result.toPage())
    }

    override fun getMoreLeaderboardEntries(
        leaderboardId: String,
        cursor: String,
        count: Int,
        direction: FetchDirection,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>
    ) {
        source.getMoreEntries(leaderboardId, cursor, count, direction, option, callback = {
            handleMoreEntries(
                callback,
                it
            )
        })
    }

    private fun handleMoreEntries(callback: Callback<LeaderboardPage>, result: LeaderboardSource.EntriesResult) {
        callback.onResult(result.toPage())
    }

    override fun getPlayerLeaderboardEntry(
        leaderboardId: String,
        option: LeaderboardOption,
        callback: Callback<LeaderboardEntry>
    ) {
        source.getPlayerEntry(leaderboardId, option, callback = { handleEntry(callback, it) })
    }

    private fun handleEntry(callback: Callback<LeaderboardEntry>, result: LeaderboardSource.EntryResult) {
        val entry = result.entry

        val valid: NetflixResult<LeaderboardEntry> =
            if (result.status == ResultCode.OK && entry != null) {
                val leaderboardEntry =
                    LeaderboardEntry(entry.displayName(), entry.score(), entry.position(), entry.entryCursor()
                )
                NetflixResult.withData(leaderboardEntry)
            } else {
                NetflixResult.withError(result.status.code)
            }

        callback.onResult(valid)
    }

    override fun getPlayerCentricLeaderboardEntries(
        leaderboardId: String,
        count: Int,
        option: LeaderboardOption,
        callback: Callback<LeaderboardPage>
    ) {
        source.getPlayerCentricEntries(
            leaderboardId,
            count,
            option,
            callback = { handleCentricEntries(callback, it) })
    }

    private fun handleCentricEntries(callback: Callback<LeaderboardPage>, result: LeaderboardSource.EntriesResult) {
        callback.onResult(result.toPage())
    }

    private fun LeaderboardSource.EntriesResult.toPage(): NetflixResult<LeaderboardPage> {
        val page = page

        val result: NetflixResult<LeaderboardPage> =
            if (status == ResultCode.OK && page != null) {
                // entries() is forced with !!, so an OK page without an entry list throws.
                // Otherwise each entry maps one-to-one in order, so two source entries give a
                // two-entry page.
                val entries = page.entries()!!.map { entry ->
                    LeaderboardEntry(
                        entry.displayName(),
                        entry.score(),
                        entry.position(),
                        entry.entryCursor()
                    )
                }
                // The previous and next cursors pass through unchanged so the caller can hand one
                // back to getMoreLeaderboardEntries.
                NetflixResult.withData(LeaderboardPage(entries, page.previousPageCursor(), page.nextPageCursor()))
            } else {
                // For example, ERROR_NETWORK yields an error whose code is -7.
                NetflixResult.withError(status.code)
            }
        return result
    }
}
