/*
 * Serves leaderboard queries by running each one in a background coroutine and passing its outcome
 * to a caller-supplied callback on the main thread. Each public method makes a random request id
 * and reports it to the Listener. In the coroutine it validates the key and client state, runs one
 * fetch request object, then forwards that object's status and detail. Exceptions are mapped to a
 * status, reported through Listener.onError, and still delivered to the callback with a null
 * payload. userAgent must be assigned before any request can pass validation.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.cl.model.game.LeaderboardService
import com.netflix.games.internal.leaderboards.LeaderboardApi
import com.netflix.games.internal.leaderboards.LeaderboardOutcome
import com.netflix.games.internal.leaderboards.LeaderboardPayload
import com.netflix.games.internal.leaderboards.LeaderboardStatus
import com.netflix.games.internal.leaderboards.ValidationResult
import com.netflix.games.progression.leaderboards.FetchDirection
import com.netflix.games.progression.leaderboards.LeaderboardOption
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.mediaclient.util.LeaderboardValidation
import com.netflix.nfgsdk.internal.leaderboard.requests.FetchAroundUser
import com.netflix.nfgsdk.internal.leaderboard.requests.FetchCurrent
import com.netflix.nfgsdk.internal.leaderboard.requests.FetchInfo
import com.netflix.nfgsdk.internal.leaderboard.requests.FetchRanked
import com.netflix.nfgsdk.internal.leaderboard.requests.FetchTop
import com.netflix.nfgsdk.internal.leaderboard.requests.FetchUser
import com.netflix.nfgsdk.internal.leaderboard.requests.LeaderboardErrorMapper
import com.netflix.nfgsdk.internal.leaderboard.tracking.Listener
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class LeaderboardClient(
    private val callbacks: Listener,
    platform: NetflixPlatform
) : LeaderboardApi {

    /**
     * SupervisorJob keeps one failed request from cancelling the scope or the other requests in
     * flight. Each launch body also catches Exception itself, so failures are handled per request.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Assigned from outside after construction. validate checks isInitialized before any read, so
     * a request made before assignment gets ERROR_PLATFORM_NOT_INITIALIZED instead of throwing
     * UninitializedPropertyAccessException.
     */
    lateinit var userAgent: UserAgent

    init {
        // Registers a MetricsCallback bound to this client on the platform, once per client
        // instance, at construction.
        platform.addListener(MetricsCallback(this))
    }

    override fun getInfo(key: String, option: LeaderboardOption, callback: LeaderboardApi.SetCallback) {
        // The id is made on the caller's thread before launch, so onRequest, any onError and the
        // callback result all carry the same id.
        val requestId = UUID.randomUUID().toString()
        val service = LeaderboardService.fetchInfo
        // onRequest runs synchronously before the coroutine starts, so the listener always sees a
        // request before any onError for it.
        this.callbacks.onRequest(requestId, service, key)
        scope.launch {
            try {
                val result = validate(key)
                // A failed check skips the fetch and reports nothing to onError. The callback gets
                // the validation status with a null payload.
                if (result != ValidationResult.OK) {
                    sendInfoResult(requestId, null, service, callback, key, result)
                    return@launch
                }
                // The callback result carries the locally made requestId. The id returned by the
                // fetch object goes only into the clientRequestId parameter.
                val info = FetchInfo(requestId, key, option, userAgent).fetch()
                sendInfoResult(requestId, info.requestId(), service, callback, key, info.status, info.detail)
            } catch (e: Exception) {
                val status = LeaderboardErrorMapper.map(e)
                reportError(requestId, status, "$service $key", e)
                sendInfoResult(requestId, null, service, callback, key, status)
            }
        }
    }

    override fun getTop(key: String, size: Int, option: LeaderboardOption, callback: LeaderboardApi.GetCallback) {
        val service = LeaderboardService.fetchTop
        val requestId = UUID.randomUUID().toString()
        this.callbacks.onRequest(requestId, service, key)
        scope.launch {
            try {
                val result = validate(key)
                if (result != ValidationResult.OK) {
                    sendScoresResult(requestId, null, service, key, callback, result)
                    return@launch
                }
                val scores = FetchTop(requestId, key, size, option, userAgent).fetch()
                sendScoresResult(requestId, scores.requestId(), service, key, callback, scores.status, scores.detail)
            } catch (e: Exception) {
                val status = LeaderboardErrorMapper.map(e)
                reportError(requestId, status, "$service $key", e)
                sendScoresResult(requestId, null, service, key, callback, status)
            }
        }
    }

    /**
     * cursor, pageSize and direction are passed unchanged to whichever fetch request is chosen
     * below.
     */
    override fun getMore(key: String, cursor: String, pageSize: Int, direction: FetchDirection, option: LeaderboardOption, callback: LeaderboardApi.GetCallback) {
            val requestId = UUID.randomUUID().toString()
            val service = LeaderboardService.fetchMore
            this.callbacks.onRequest(requestId, service, key)
            scope.launch {
                try {
                    val result = validate(key)
                    if (result != ValidationResult.OK) {
                        sendScoresResult(requestId, null, service, key, callback, result)
                        return@launch
                    }
                    // Only CURRENT, compared by reference, selects FetchCurrent. Every other
                    // option goes to FetchRanked with the same arguments.
                    val metrics = if (option === LeaderboardOption.CURRENT)
                        FetchCurrent(requestId, key, cursor, pageSize, direction, userAgent).fetch()
                    else
                        FetchRanked(requestId, key, cursor, pageSize, direction, userAgent).fetch()
                    val clientRequestId = metrics.requestId()
                    sendScoresResult(requestId, clientRequestId, service, key, callback, metrics.status, metrics.detail)
                } catch (e: Exception) {
                    val status = LeaderboardErrorMapper.map(e)
                    reportError(requestId, status, "$service $key", e)
                    sendScoresResult(requestId, null, service, key, callback, status)
                }
            }
    }

    override fun getUser(key: String, option: LeaderboardOption, callback: LeaderboardApi.PutCallback) {
        val service = LeaderboardService.fetchUser
        val requestId = UUID.randomUUID().toString()
        this.callbacks.onRequest(requestId, service, key)
        scope.launch {
            try {
                val result = validate(key)
                if (result != ValidationResult.OK) {
                    sendUserResult(requestId, null, service, key, callback, result)
                    return@launch
                }
                val entry = FetchUser(requestId, key, option, userAgent).fetch()
                sendUserResult(requestId, entry.requestId(), service, key, callback, entry.status, entry.detail)
            } catch (e: Exception) {
                val status = LeaderboardErrorMapper.map(e)
                reportError(requestId, status, "$service $key", e)
                sendUserResult(requestId, null, service, key, callback, status)
            }
        }
    }

    override fun getAroundUser(key: String, pageSize: Int, option: LeaderboardOption, callback: LeaderboardApi.GetCallback) {
        val requestId = UUID.randomUUID().toString()
        val service = LeaderboardService.fetchAroundUser
        this.callbacks.onRequest(requestId, service, key)
        scope.launch {
            try {
                val result = validate(key)
                if (result != ValidationResult.OK) {
                    sendScoresResult(requestId, null, service, key, callback, result)
                    return@launch
                }
                val scores = FetchAroundUser(requestId, key, pageSize, option, userAgent).fetch()
                sendScoresResult(requestId, scores.requestId(), service, key, callback, scores.status, scores.detail)
            } catch (e: Exception) {
                val status = LeaderboardErrorMapper.map(e)
                reportError(requestId, status, "$service $key", e)
                sendScoresResult(requestId, null, service, key, callback, status)
            }
        }
    }

    // Results are delivered even when the request's coroutine has been cancelled.
    private suspend fun sendInfoResult(
        requestId: String,
        clientRequestId: String?,
        service: LeaderboardService,
        callback: LeaderboardApi.SetCallback,
        key: String,
        status: ValidationResult,
        payload: LeaderboardOutcome? = null
    ) {
        // In a cancelled coroutine a plain withContext throws CancellationException at once, so
        // the callback would never run. NonCancellable lets the switch to Dispatchers.Main and the
        // callback complete.
        withContext(NonCancellable) {
            withContext(Dispatchers.Main) {
                callback.onResult(LeaderboardApi.InfoCallbackResult(payload, status, requestId))
            }
        }
    }

    /**
     * Used by getTop, getMore and getAroundUser, wrapping the status and optional payload in a
     * PageCallbackResult. service, key and clientRequestId are accepted but not placed in the
     * result.
     */
    private suspend fun sendScoresResult(
        requestId: String,
        clientRequestId: String?,
        service: LeaderboardService,
        key: String,
        callback: LeaderboardApi.GetCallback,
        status: ValidationResult,
        payload: LeaderboardPayload? = null
    ) {
        withContext(NonCancellable) {
            withContext(Dispatchers.Main) {
                callback.onResult(LeaderboardApi.PageCallbackResult(payload, status, requestId))
            }
        }
    }

    /**
     * Used only by getUser, and wraps the result in a CallbackResult. As in the other send
     * methods, NonCancellable followed by Dispatchers.Main makes the callback run on the main
     * thread even after cancellation.
     */
    private suspend fun sendUserResult(
        requestId: String,
        clientRequestId: String?,
        service: LeaderboardService,
        key: String,
        callback: LeaderboardApi.PutCallback,
        status: ValidationResult,
        payload: LeaderboardStatus? = null
    ) {
        withContext(NonCancellable) {
            withContext(Dispatchers.Main) {
                callback.onResult(LeaderboardApi.CallbackResult(payload, status, requestId))
            }
        }
    }

    companion object {
        @JvmStatic
        fun LeaderboardClient.validate(key: String): ValidationResult =
            when {
                // Checks run in this order and the first match wins. A key for which
                // shouldValidate returns true yields ERROR_VALIDATION even when userAgent is unset
                // or no profile is chosen.
                LeaderboardValidation.shouldValidate(key) -> ValidationResult.ERROR_VALIDATION
                // The property-reference isInitialized check must come before the next line, which
                // reads userAgent and would throw if it were unassigned.
                !this::userAgent.isInitialized -> ValidationResult.ERROR_PLATFORM_NOT_INITIALIZED
                // A null currentProfileGuid gives ERROR_USER_PROFILE_NOT_SELECTED. Only when all
                // three checks pass does a request reach its fetch.
                userAgent.currentProfileGuid == null -> ValidationResult.ERROR_USER_PROFILE_NOT_SELECTED
                else -> ValidationResult.OK
            }

        @JvmStatic
        fun LeaderboardClient.reportError(
            requestId: String,
            status: ValidationResult,
            api: String,
            e: Throwable
        ) {
            // Only a cancellation whose message is exactly "user signed out" is silenced here. The
            // caller's callback still receives the mapped status, and any other cancellation or
            // message is reported.
            if (e is CancellationException && e.message == "user signed out") return
            // The api label is the service and key joined by a space, as built by each caller. The
            // original throwable is passed in alongside it.
            val error = LeaderboardException(api, e)
            // Stack traces are printed only when debug is enabled. onError is called whether or
            // not they are printed.
            if (DebugUtils.isDebugEnabled()) error.printStackTrace()
            callbacks.onError(requestId, status, error)
        }
    }
}
