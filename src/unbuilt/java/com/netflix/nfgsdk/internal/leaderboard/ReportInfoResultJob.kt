/*
 * Records an info lookup's outcome through the owner's event logger, then delivers metrics and
 * status to the caller's InfoCallback on the main thread.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.api.leaderboards.LeaderboardInfo
import com.netflix.games.api.leaderboards.LeaderboardStatus
import com.netflix.games.api.leaderboards.Leaderboards
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logs the result and reports it to [callback] on the main thread.
 */
internal suspend fun reportInfoResultJob(owner: LeaderboardManager, shortCode: String, leaderboardId: String, leaderboardSource: LeaderboardService, metricName: String, status: LeaderboardStatus, callback: Leaderboards.InfoCallback, metrics: LeaderboardInfo) {
    // Logging runs first, on the caller's dispatcher, recording the status by its enum name.
    owner.eventLogger().logResult(shortCode, leaderboardId, leaderboardSource, metricName, status.name)
    // withContext suspends until the callback returns, so this job ends only after delivery.
    withContext(Dispatchers.Main) {
        infoCallbackJob(callback, metrics, status, leaderboardId)
    }
}
