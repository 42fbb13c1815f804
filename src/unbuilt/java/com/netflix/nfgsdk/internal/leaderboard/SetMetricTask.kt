/*
 * Carries out one leaderboard fetch from a coroutine by checking the owner's preconditions,
 * choosing a request type from the option, and executing it. Every outcome leaves through the
 * owner: deliverResponse for a finished request, and deliverResult with null data for a failed
 * precondition or a thrown exception.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.api.leaderboard.LeaderboardApi
import com.netflix.games.api.leaderboard.StatusCode
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.nfgsdk.internal.leaderboard.requests.CurrentLeaderboardRequest
import com.netflix.nfgsdk.internal.leaderboard.requests.ErrorMapper
import com.netflix.nfgsdk.internal.leaderboard.requests.LeaderboardRequest

/**
 * Runs the leaderboard request matching [option] and hands its response, or the error it
 * failed with, back to [owner].
 */
internal class SetMetricTask(
    private val owner: LeaderboardManager,
    private val name: String,
    private val tag: String,
    private val service: LeaderboardService,
    private val metricType: LeaderboardApi.Listener,
    private val option: LeaderboardOption,
    private val code: Int,
) {
    suspend fun setMetric() {
        val status = LeaderboardManager.checkPreconditions(owner, name)
        // A non-OK precondition status is reported straight to the listener and no request is
        // built or sent.
        if (status != StatusCode.OK) {
            owner.deliverResult(tag, null, service, name, metricType, status)
            return
        }

        try {
            val timestamp = owner.currentTimestamp()
            // Only CURRENT selects CurrentLeaderboardRequest, and every other option falls back to
            // the general LeaderboardRequest with the same tag, name, code and timestamp.
            val composite = when (option) {
                LeaderboardOption.CURRENT -> {
                    CurrentLeaderboardRequest(tag, name, code, timestamp)
                            .execute()
                }
                else -> {
                    LeaderboardRequest(tag, name, code, timestamp).execute()
                }
            }
            // The key, status and data all come from the executed request's result, so a request
            // can report a non-OK status without throwing.
            LeaderboardManager.deliverResponse(
                owner,
                tag,
                composite.key(),
                service,
                name,
                metricType,
                composite.status,
                composite.data
            )
        } catch (e: Exception) {
            // Exceptions from the timestamp call, the request or deliverResponse all end here,
            // where they are mapped to a status code, logged with the service and name, and
            // reported with null data.
            val errorCode = ErrorMapper.toStatusCode(e)
            LeaderboardManager.logError(owner, tag, errorCode, "$service $name", e)
            owner.deliverResult(tag, null, service, name, metricType, errorCode)
        }
    }
}
