/*
 * Loads a leaderboard's entries: it checks the id, picks a request type by option and passes the
 * outcome to reportEntriesResult. Each exit, whether a failed check, a fetched result or a thrown
 * exception, ends in a reportEntriesResult call, so the outcome reaches callers through that
 * report rather than through a return value.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.leaderboard.model.LeaderboardResults
import com.netflix.games.leaderboard.model.LeaderboardStatus
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.nfgsdk.internal.leaderboard.request.CurrentEntriesRequest
import com.netflix.nfgsdk.internal.leaderboard.request.EntriesRequest
import com.netflix.nfgsdk.internal.leaderboard.request.LeaderboardErrorMapper

/**
 * Validates the leaderboard id, fetches entries for the given option and reports the outcome.
 */
internal suspend fun IGameLeaderboardService.loadEntries(
    leaderboardId: String,
    leaderboardName: String,
    operation: LeaderboardService,
    source: LeaderboardResults.EntriesSource,
    option: LeaderboardOption,
    groupId: Int,
) {
    try {
        val result = validateLeaderboardId(leaderboardId)
        // Any non-OK status stops here before a request is built, and is reported with a null
        // message and no entries.
        if (result != LeaderboardStatus.OK) {
            reportEntriesResult(
                leaderboardName,
                null,
                operation,
                leaderboardId,
                source,
                result,
            )
            return
        }
        // Only CURRENT picks CurrentEntriesRequest; any other option uses EntriesRequest, and both
        // get the same groupId.
        val r =
            if (option == LeaderboardOption.CURRENT) {
                CurrentEntriesRequest(leaderboardName, leaderboardId, groupId, apiClient()).fetchCurrentEntries()
            } else {
                EntriesRequest(leaderboardName, leaderboardId, groupId, apiClient()).fetchEntries()
            }

        reportEntriesResult(
            leaderboardName,
            r.message(),
            operation,
            leaderboardId,
            source,
            r.status,
            r.entries,
        )
    } catch (e: Exception) {
        // The try also covers validation, so exceptions thrown by it are mapped to a status here
        // too.
        val errorCode = LeaderboardErrorMapper.statusOf(e)
        recordError(leaderboardName, errorCode, "$operation $leaderboardId", e)
        reportEntriesResult(
            leaderboardName,
            null,
            operation,
            leaderboardId,
            source,
            errorCode,
        )
    }
}
