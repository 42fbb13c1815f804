/*
 * Completes a leaderboard call in two ordered steps: it records the outcome through the owner's
 * event logger, then wraps the data, status and tag in a Response for the listener.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.api.leaderboard.LeaderboardApi
import com.netflix.games.api.leaderboard.LeaderboardData
import com.netflix.games.api.leaderboard.StatusCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Logs the outcome of a leaderboard call and hands it to the listener on the main thread.
 */
internal class ValidateMetricTask(
    private val owner: LeaderboardManager,
    private val name: String,
    private val tag: String,
    private val service: LeaderboardService,
    private val key: String,
    private val metric: StatusCode,
    private val listener: LeaderboardApi.Listener,
    private val result: LeaderboardData,
) {
    suspend fun validate() {
        LeaderboardManager.getEventLogger(owner).logResult(
            name,
            tag,
            service,
            key,
            metric.name
        )
        // Logging stays on the caller's dispatcher, and only the callback moves to the main
        // thread. Because withContext suspends, validate does not return until the listener's
        // onResult has finished.
        withContext(Dispatchers.Main) {
            listener.onResult(LeaderboardApi.Response(result, metric, tag))
        }
    }
}
