/*
 * Loads a single leaderboard entry along the same path as loadEntries, but without a group id: it
 * validates the id, fetches by option and reports through reportEntryResult on every exit. Unlike
 * reportEntriesResult, reportEntryResult takes source before leaderboardId.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.leaderboard.model.LeaderboardResults
import com.netflix.games.leaderboard.model.LeaderboardStatus
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.nfgsdk.internal.leaderboard.request.CurrentEntryRequest
import com.netflix.nfgsdk.internal.leaderboard.request.EntryRequest
import com.netflix.nfgsdk.internal.leaderboard.request.LeaderboardErrorMapper

/**
 * Validates the leaderboard id, fetches the entry for the given option and reports the outcome.
 */
internal suspend fun IGameLeaderboardService.loadEntry(
    leaderboardId: String,
    leaderboardName: String,
    operation: LeaderboardService,
    source: LeaderboardResults.EntrySource,
    option: LeaderboardOption,
) {
    try {
        val result = validateLeaderboardId(leaderboardId)
        // A non-OK validation status is reported with a null message and no entry, and no request
        // is made.
        if (result != LeaderboardStatus.OK) {
            reportEntryResult(
                leaderboardName,
                null,
                operation,
                source,
                leaderboardId,
                result,
            )
            return
        }

        // Only CURRENT uses CurrentEntryRequest and fetchCurrentEntry; any other option falls to
        // EntryRequest.
        val r =
            if (option == LeaderboardOption.CURRENT) {
                CurrentEntryRequest(leaderboardName, leaderboardId, apiClient()).fetchCurrentEntry()
            } else {
                EntryRequest(leaderboardName, leaderboardId, apiClient()).fetchEntry()
            }

        reportEntryResult(
            leaderboardName,
            r.message(),
            operation,
            source,
            leaderboardId,
            r.status,
            r.entry,
        )
    } catch (e: Exception) {
        val errorCode = LeaderboardErrorMapper.statusOf(e)
        // The error is logged with the operation and id joined by a space, then reported with the
        // mapped status and a null message.
        recordError(leaderboardName, errorCode, "$operation $leaderboardId", e)
        reportEntryResult(
            leaderboardName,
            null,
            operation,
            source,
            leaderboardId,
            errorCode,
        )
    }
}
