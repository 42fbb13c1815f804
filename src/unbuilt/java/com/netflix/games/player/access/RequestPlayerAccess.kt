/*
 * Requests player access by starting a check tagged with a fresh trace id, then waiting under the
 * service's access mutex for the first result past NOT_READY, for up to 100 seconds. The result is
 * then handled and reported, and the player access result is built, all while the lock is held, so
 * concurrent requests take these steps one at a time.
 */
package com.netflix.games.player.access

import com.netflix.games.NetflixResult
import com.netflix.games.internal.TimeMarks
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.DeepLinkHandler as IntentHandler
import java.util.UUID
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.sync.withLock

internal suspend fun AccessServiceImpl.requestPlayerAccess(
    bypassCache: Boolean,
): NetflixResult<PlayerAccessInfo> {
    Log.d("nf_AccessServiceImpl", "RequestPlayerAccess start")

    val traceId = UUID.randomUUID().toString()
    val startTime = TimeMarks.now()
    // The check starts before the lock is taken; the wait below reads its result from
    // checkAccessResults.
    checkAccess(bypassCache, traceId)

    Log.d("nf_AccessServiceImpl", "RequestPlayerAccess: waiting for check access result")
    val checkStartTime = TimeMarks.now()
    return accessMutex.withLock {
        val result =
            checkAccessResults
                .filter { it.state != AccessState.NOT_READY }
                .timeout(100000L.toDuration(DurationUnit.MILLISECONDS))
                .catch { emit(CheckAccessResult.notReady()) }
                .first()

        val checkAccessDuration = TimeMarks.now() - checkStartTime
        Log.d(
            "nf_AccessServiceImpl",
            "RequestPlayerAccess: Done waiting for check access result [state: ${checkAccessResultState.value.state}]" +
                " after $checkAccessDuration ms ",
        )

        val currentActivity = activityProvider.currentActivity()

        Log.i("nf_AccessServiceImpl", "requestPlayerAccess activity ${currentActivity?.componentName}")
        // When there is a current activity, its intent goes to IntentHandler before the result is
        // handled; with none, this step is skipped.
        if (currentActivity != null) {
            IntentHandler.handle(currentActivity.intent)
        }

        handleCheckAccessResult(result, bypassCache, currentActivity)
        // The reported duration runs from before checkAccess, so it includes the waits for the
        // lock and the result.
        reportCheckAccessResult(result, TimeMarks.now() - startTime, traceId, bypassCache)
        buildPlayerAccessResult().also {
            Log.d(
                "nf_AccessServiceImpl",
                "RequestPlayerAccess end with data: ${it.data}, error: ${it.error}",
            )
        }
    }
}
