/*
 * Records a page load's outcome through the owner's event logger, then hands page, status and
 * leaderboard ID to the PageCallback on the main thread.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.api.leaderboards.LeaderboardPage
import com.netflix.games.api.leaderboards.LeaderboardStatus
import com.netflix.games.api.leaderboards.Leaderboards
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logs the result and reports it to [callback] on the main thread.
 */
internal suspend fun reportPageResultJob(owner: LeaderboardManager, shortCode: String, leaderboardId: String, leaderboardSource: LeaderboardService, metricName: String, status: LeaderboardStatus, callback: Leaderboards.PageCallback, feature: LeaderboardPage?) {
    // Logged on the caller's dispatcher before switching threads, using the status enum's name.
    owner.eventLogger().logResult(shortCode, leaderboardId, leaderboardSource, metricName, status.name)
    withContext(Dispatchers.Main) {
        // feature may be null and passes through unchanged, so the callback must check status.
        callback.onResult(Leaderboards.PageResult(feature, status, leaderboardId))
    }
}
