package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.api.leaderboards.LeaderboardStatus
import com.netflix.games.api.leaderboards.Leaderboards
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.nfgsdk.internal.leaderboard.request.CurrentLeaderboardRequest
import com.netflix.nfgsdk.internal.leaderboard.request.LeaderboardErrors
import com.netflix.nfgsdk.internal.leaderboard.request.LeaderboardRequest

/**
 * Loads a Leaderboard and hands the result to [owner], which fires the callback.
 *
 * @param owner The leaderboard manager that validates the request and delivers the result.
 * @param leaderboardId The Leaderboard ID to be found.
 * @param shortCode String that identifies the Leaderboard.
 * @param leaderboardSource The source of [leaderboardId]. See: [LeaderboardService].
 * @param callback Result callback.
 * @param leaderboardOption Selects whether the current Leaderboard is loaded.
 */
internal suspend fun loadLeaderboardJob(owner: LeaderboardManager, leaderboardId: String, shortCode: String, leaderboardSource: LeaderboardService, callback: Leaderboards.PageCallback, leaderboardOption: LeaderboardOption) {
    try {

        // Validate the leaderboard id before loading.
        val status = owner.validateLeaderboardId(leaderboardId)
        // Any status other than OK stops here with a null page, and no request is sent.
        if (status != LeaderboardStatus.OK) {
            owner.deliverResult(shortCode, null, leaderboardSource, leaderboardId, callback, status)
            return
        }

        //Load the leaderboards.
        val leaderboard = if (leaderboardOption == LeaderboardOption.CURRENT) {
            // Only CURRENT uses the current-leaderboard request. Every other option falls through
            // to the plain fetch.
            CurrentLeaderboardRequest(shortCode, leaderboardId, owner.client()).fetchCurrent()
        } else {
            LeaderboardRequest(shortCode, leaderboardId, owner.client()).fetch()
        }
        // The cursor and page come from the same response, so the caller gets a consistent pair.
        owner.deliverResponse(shortCode, leaderboard.cursor(), leaderboardSource, leaderboardId, callback, leaderboard.status, leaderboard.page)

    } catch (e : Exception) {
        // Any exception, from validation, the request or delivery, is turned into a status,
        // logged, and still reported to the callback with a null page.
        val s = LeaderboardErrors.toStatus(e)
        owner.logError(shortCode, s, "$leaderboardSource $leaderboardId", e)
        owner.deliverResult(shortCode, null, leaderboardSource, leaderboardId, callback, s)
    }
}
