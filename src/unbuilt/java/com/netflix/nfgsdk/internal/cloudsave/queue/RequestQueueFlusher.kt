/*
 * Replays stored cloud-save requests once a profile is active. start keeps the user agent, request
 * store and executor, registers a profile listener and runs a first flush, and each profile change
 * runs another. A flush compares the store's row count with the executor's count of awaited
 * requests. It then runs every stored request whose key the executor is not already awaiting,
 * attaching a result logger, and launches a slot fetch for that request's slot and profile.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.SimpleUserStatusListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.queue.db.PendingRequest
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestExecutor
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// listens to UserAgent to trigger flushes of the request queue on profile change
class RequestQueueFlusher(private val client : CloudSaveClient, override val coroutineContext: CoroutineContext) : CoroutineScope {

    /**
     * Must run before any flush, since triggerFlush and executeRequest read the lateinit fields
     * set here.
     */
    fun start(userAgent: UserAgent, store : RequestStore, executor: RequestExecutor) {
        this.userAgent = userAgent
        this.store = store
        this.executor = executor

        val listener = ProfileListener()
        userAgent.addListener(listener)
        this.triggerFlush("onPlatformInit")
    }

    private inner class ProfileListener : SimpleUserStatusListener() {
        /**
         * Flushes on every profile-change callback, whatever the changed flag says.
         */
        override fun onProfileChange(changed : Boolean) {
            this@RequestQueueFlusher.triggerFlush("onProfileChange")
        }
    }

    private fun triggerFlush(reason: String) {
        val guid = userAgent.currentProfileGuid
        // A missing guid or unactivated profile drops this flush; nothing is queued, so only a
        // later start or profile change retries.
        if (guid == null || ! userAgent.isCurrentProfileActivated) {
            Log.log(METRIC_PREFIX, "triggerFlush $reason - Skip, currentProfile not active")
            return
        }
        this.launch {
            val numDBRequests = store.count()
            val numCallbacks = executor.count()
            Log.log(METRIC_PREFIX, "triggerFlush reason: $reason, db.size:$numDBRequests, callbacks.size:$numCallbacks")
            // Example: 3 stored rows and 3 awaited requests returns here; 3 rows and 2 awaited
            // scans every row. Only counts are compared, not which keys match.
            if (numDBRequests <= numCallbacks) {
                // if the DB sizes match the number of requests that are still being awaited we don't need to run anything
                return@launch
            }
            val pendingRequests = store.all()
            for (pending in pendingRequests) {
                val coordinates = pending.key()
                // Skips keys the executor is already awaiting, so the same coordinates are not run
                // twice.
                val hasCoordinateReq = executor.lookup(coordinates) != null
                if (hasCoordinateReq) {
                    // already have running waiting requests for this coordinates, skip
                } else {
                    // executeRequest is awaited before the fetch is launched; the fetch runs in
                    // its own child coroutine, so the loop does not wait for it.
                    executeRequest(pending)
                    launch {
                        client.fetchProfileSlot(pending.slot(),pending.profile())
                    }
                }
            }
        }
    }

    /**
     * Matches the stored integer type against RequestType ordinals, so stored rows depend on
     * RequestType keeping its declaration order; a value matching no branch does nothing.
     */
    private suspend fun executeRequest(pending: PendingRequest) {
        val type = pending.type()
        val coordinates = pending.key()
        val slotName = pending.slot()
        val profileId = pending.profile()

        when (type) {
            RequestType.SAVE.ordinal -> {
                executor.run(coordinates) { result ->
                    logSaveResult(slotName, profileId, coordinates, result)
                }
            }
            RequestType.READ.ordinal -> {
                executor.run(coordinates) { result ->
                    logReadResult(slotName, profileId, coordinates, result)
                }
            }
            RequestType.DELETE.ordinal -> {
                executor.run(coordinates) { result ->
                    logDeleteResult(slotName, profileId, coordinates, result)
                }
            }
            RequestType.RESOLVE_CONFLICT_LOCAL.ordinal -> {
                executor.run(coordinates) { result ->
                    logResolveResult(slotName, profileId, coordinates, result)
                }
            }
            RequestType.RESOLVE_CONFLICT_REMOTE.ordinal -> {
                executor.run(coordinates) { result ->
                    logResolveResult(slotName, profileId, coordinates, result)
                }
            }
            // A GET_IDS row throws inside the flush coroutine, which stops the loop before any
            // remaining rows are run.
            RequestType.GET_IDS.ordinal -> throw IllegalStateException("GetIds should not be in the queue $slotName, $profileId, $coordinates")
        }
    }

    /**
     * Set by start; reading any of these before start throws UninitializedPropertyAccessException.
     * Only userAgent has a public setter.
     */
    lateinit var userAgent: UserAgent
    lateinit var store : RequestStore
        private set
    lateinit var executor: RequestExecutor
        private set

    companion object {

        private const val METRIC_PREFIX = "nf_cloudsave_requestQueueFlush"

        /**
         * Each logger records just the result's error and the request identifiers.
         */
        private fun logSaveResult(slotName : String, profileId : String, id : String, result : NetflixResult) {
            Log.log(METRIC_PREFIX, "pending saveSlot req result:${result.error}, $slotName, $profileId, $id")
        }

        private fun logReadResult(slotName : String, profile : String, id : String, result : NetflixResult) {
            Log.log(METRIC_PREFIX, "pending readSlot req result:${result.error}, $slotName, $profile, $id")
        }

        private fun logDeleteResult(slotName : String, profile : String, id : String, result : NetflixResult) {
            Log.log(METRIC_PREFIX, "pending deleteSlot req result:${result.error}, $slotName, $profile, $id")
        }

        /**
         * Both conflict-resolution types share this logger, so its line does not show whether the
         * local or remote side was chosen.
         */
        private fun logResolveResult(slotName : String, profile : String, id : String, result: NetflixResult) {
            Log.log(METRIC_PREFIX, "pending resolveConflict result:${result.error}, $slotName, $profile, $id")
        }

    }
}
