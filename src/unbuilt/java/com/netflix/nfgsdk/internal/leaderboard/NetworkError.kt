/*
 * Implements the Leaderboards interface by running each query as a coroutine on an IO-backed scope
 * and handing the result to the caller's callback on the main thread. Each query method that takes
 * a LeaderboardOption follows the same path: log the start through leaderboardCl, check
 * preconditions with statusFor, pick one of two request objects by option, call fetch, then pass
 * the status and payload to a helper that logs the end and invokes the callback. The userAgent is
 * shared state, assigned only once the service manager reports initialization. When sendPriority
 * receives 6000, the scope's running coroutines are cancelled.
 */
package com.netflix.nfgsdk.internal.leaderboard

import com.netflix.android.api.common.FetchDirection
import com.netflix.android.api.leaderboard.LeaderboardEntry
import com.netflix.android.api.leaderboard.LeaderboardInfo
import com.netflix.android.api.leaderboard.LeaderboardOption
import com.netflix.android.api.leaderboard.LeaderboardPage
import com.netflix.android.api.leaderboard.LeaderboardStatus
import com.netflix.android.api.leaderboard.Leaderboards
import com.netflix.cl.model.game.LeaderboardService
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.SendPriorityListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatus
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.util.removeExclusiveContext
import com.netflix.nfgsdk.internal.Request
import com.netflix.nfgsdk.internal.leaderboard.b.AuthFailureError
import com.netflix.nfgsdk.internal.leaderboard.b.JSONException
import com.netflix.nfgsdk.internal.leaderboard.b.NoConnectionError
import com.netflix.nfgsdk.internal.leaderboard.b.Request.ResourceLocationType
import com.netflix.nfgsdk.internal.leaderboard.b.ServerError
import com.netflix.nfgsdk.internal.leaderboard.b.TimeoutError
import com.netflix.nfgsdk.internal.leaderboard.b.ParseError
import com.netflix.nfgsdk.internal.leaderboard.b.valueOf
import com.netflix.nfgsdk.internal.leaderboard.b.values

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The leaderboardCl collaborator receives the start, end and error logging for every query;
 * netflixSdk is used only during construction to register for service-manager initialization.
 */
class NetworkError(private val leaderboardCl: com.netflix.nfgsdk.internal.leaderboard.c.NetworkError, netflixSdk: Request) :
    Leaderboards {
    /**
     * SupervisorJob keeps one failed or cancelled query from cancelling the scope or its sibling
     * queries, so later launches still run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Stays unassigned until onInitialized runs, and reading it earlier would throw, which is why
     * statusFor checks isInitialized before any other use.
     */
    lateinit var userAgent: UserAgent

    init {
        val serviceManagerListener = object : SendPriorityListener {
            // The assignment must come before registerUserStatusListener, because that function
            // reads client.userAgent to attach its listener.
            override fun onInitialized(userAgent: UserAgent) {
                this@NetworkError.userAgent = userAgent
                Log.d("nf_leaderboard", "onInitialized")
                registerUserStatusListener(this@NetworkError)
            }

            override fun onInitializationFailed(status: Status) {
                Log.e("nf_leaderboard", "onInitializationFailed $status")
            }
        }
        netflixSdk.serviceManager().addListener(serviceManagerListener)
    }

    /**
     * The callback always receives exactly one result, either from the fetch, from a failed
     * precondition, or from the catch block, each with a null payload on failure.
     */
    override fun getLeaderboardInfo(leaderboardName: String, type: LeaderboardOption, callback: Leaderboards.LeaderboardInfoCallback) {
        val service = LeaderboardService.fetchInfo
        leaderboardCl.logStart(service, leaderboardName)

        scope.launch {
            try {
                // A non-OK status here skips the network entirely and reports that status
                // directly.
                val status = statusFor(leaderboardName)
                if (status != LeaderboardStatus.OK) {
                    fetchLeaderboardInfo(service, callback, leaderboardName, status, null)
                    return@launch
                }

                // LeaderboardOption.CURRENT selects values and any other option selects
                // ServerError; both expose fetch returning a status and an info payload.
                val result = if (type == LeaderboardOption.CURRENT)
                    values(leaderboardName, userAgent).fetch()
                else
                    ServerError(leaderboardName, userAgent).fetch()
                fetchLeaderboardInfo(service, callback, leaderboardName, result.status, result.info)
            } catch (e: Exception) {
                // Any exception, including the CancellationException raised by a sign-out, is
                // mapped to a LeaderboardStatus so the caller still gets a result.
                val status = JSONException.toStatus(e)
                reportFailure(status, "$service$leaderboardName", e)
                fetchLeaderboardInfo(service, callback, leaderboardName, status, null)
            }
        }
    }

    /**
     * Overload that defaults the option to LeaderboardOption.CURRENT; the other short overloads
     * below do the same.
     */
    override fun getLeaderboardInfo(leaderboardName: String, callback: Leaderboards.LeaderboardInfoCallback) {
        getLeaderboardInfo(leaderboardName, LeaderboardOption.CURRENT, callback)
    }

    private suspend fun fetchLeaderboardInfo(
        service: LeaderboardService,
        callback: Leaderboards.LeaderboardInfoCallback,
        leaderboardName: String,
        status: LeaderboardStatus,
        leaderboardInfo: LeaderboardInfo?
    ) = withContext(NonCancellable) {
        leaderboardCl.logEnd(service, leaderboardName, status.name)
        // Callbacks are delivered on the main dispatcher regardless of the IO thread that did the
        // fetch.
        withContext(Dispatchers.Main) {
            callback.onResult(Leaderboards.LeaderboardInfoResult(leaderboardInfo, status))
        }
    }

    /**
     * Same flow as getLeaderboardInfo, with maxEntries passed unchanged to whichever request
     * object the option selects.
     */
    override fun getTopEntries(leaderboardName: String, maxEntries: Int, type: LeaderboardOption, callback: Leaderboards.LeaderboardEntriesCallback) {
        val service = LeaderboardService.fetchTop
        leaderboardCl.logStart(service, leaderboardName)

        scope.launch {
            try {
                val status = statusFor(leaderboardName)
                if (status != LeaderboardStatus.OK) {
                    fetchEntriesPage(service, leaderboardName, callback, status, null)
                    return@launch
                }

                val result = if (type == LeaderboardOption.CURRENT)
                    com.netflix.nfgsdk.internal.leaderboard.b.Request(leaderboardName, maxEntries, userAgent).fetch()
                else
                    TimeoutError(leaderboardName, maxEntries, userAgent).fetch()
                fetchEntriesPage(service, leaderboardName, callback, result.status, result.page)
            } catch (e: Exception) {
                val status = JSONException.toStatus(e)
                reportFailure(status, "$service$leaderboardName", e)
                fetchEntriesPage(service, leaderboardName, callback, status, null)
            }
        }
    }

    override fun getTopEntries(leaderboardName: String, maxEntries: Int, callback: Leaderboards.LeaderboardEntriesCallback) {
        getTopEntries(leaderboardName, maxEntries, LeaderboardOption.CURRENT, callback)
    }

    /**
     * Shared by getTopEntries, getMoreEntries and getEntriesAroundCurrentPlayer, so all three page
     * queries log and deliver the same way.
     */
    private suspend fun fetchEntriesPage(
        service: LeaderboardService,
        leaderboardName: String,
        callback: Leaderboards.LeaderboardEntriesCallback,
        status: LeaderboardStatus,
        leaderboardPage: LeaderboardPage?
    ) = withContext(NonCancellable) {
        leaderboardCl.logEnd(service, leaderboardName, status.name)
        withContext(Dispatchers.Main) {
            callback.onResult(Leaderboards.LeaderboardEntriesResult(leaderboardPage, status))
        }
    }


    /**
     * Cursor and direction are forwarded unchanged to the request object; this method neither
     * inspects nor validates them.
     */
    override fun getMoreEntries(
        leaderboardName: String,
        cursor: String,
        maxEntries: Int,
        direction: FetchDirection,
        type: LeaderboardOption,
        callback: Leaderboards.LeaderboardEntriesCallback
    ) {
        val service = LeaderboardService.fetchMore
        leaderboardCl.logStart(service, leaderboardName)

        scope.launch {
            try {
                val status = statusFor(leaderboardName)
                if (status != LeaderboardStatus.OK) {
                    fetchEntriesPage(service, leaderboardName, callback, status, null)
                    return@launch
                }

                val result = if (type == LeaderboardOption.CURRENT)
                    valueOf(leaderboardName, cursor, maxEntries, direction, userAgent).fetch()
                else
                    ResourceLocationType(leaderboardName, cursor, maxEntries, direction, userAgent).fetch()
                fetchEntriesPage(service, leaderboardName, callback, result.status, result.page)
            } catch (e: Exception) {
                val status = JSONException.toStatus(e)
                reportFailure(status, "$service$leaderboardName", e)
                fetchEntriesPage(service, leaderboardName, callback, status, null)
            }
        }
    }

    override fun getMoreEntries(leaderboardName: String, cursor: String, maxEntries: Int, direction: FetchDirection, callback: Leaderboards.LeaderboardEntriesCallback) {
        getMoreEntries(leaderboardName, cursor, maxEntries, direction, LeaderboardOption.CURRENT, callback)
    }

    /**
     * Resolves a single entry rather than a page, so results go through fetchEntry and its entry
     * callback.
     */
    override fun getCurrentPlayerEntry(leaderboardName: String, type: LeaderboardOption, entryCallback: Leaderboards.LeaderboardEntryCallback) {
        val service = LeaderboardService.fetchUser
        leaderboardCl.logStart(service, leaderboardName)

        scope.launch {
            try {
                val status = statusFor(leaderboardName)
                if (status != LeaderboardStatus.OK) {
                    fetchEntry(service, leaderboardName, entryCallback, status, null)
                    return@launch
                }

                val result = if (type == LeaderboardOption.CURRENT)
                    com.netflix.nfgsdk.internal.leaderboard.b.NetworkError(leaderboardName, userAgent).fetch()
                else
                    AuthFailureError(leaderboardName, userAgent).fetch()
                fetchEntry(service, leaderboardName, entryCallback, result.status, result.leaderboardEntry)
            } catch (e: Exception) {
                val status = JSONException.toStatus(e)
                reportFailure(status, "$service$leaderboardName", e)
                fetchEntry(service, leaderboardName, entryCallback, status, null)
            }
        }
    }

    override fun getCurrentPlayerEntry(leaderboardName: String, entryCallback: Leaderboards.LeaderboardEntryCallback) {
        getCurrentPlayerEntry(leaderboardName, LeaderboardOption.CURRENT, entryCallback)
    }

    /**
     * Counterpart of fetchEntriesPage for single-entry results, with the same NonCancellable and
     * main-thread delivery.
     */
    private suspend fun fetchEntry(
        service: LeaderboardService,
        leaderboardName: String,
        entryCallback: Leaderboards.LeaderboardEntryCallback,
        status: LeaderboardStatus,
        leaderboardEntry: LeaderboardEntry?
    ) = withContext(NonCancellable) {
        leaderboardCl.logEnd(service, leaderboardName, status.name)
        withContext(Dispatchers.Main) {
            entryCallback.onResult(Leaderboards.LeaderboardEntryResult(leaderboardEntry, status))
        }
    }

    override fun getEntriesAroundCurrentPlayer(leaderboardName: String, maxEntries: Int, callback: Leaderboards.LeaderboardEntriesCallback) {
        getEntriesAroundCurrentPlayer(leaderboardName, maxEntries, LeaderboardOption.CURRENT, callback)
    }

    override fun getEntriesAroundCurrentPlayer(leaderboardName: String, maxEntries: Int, type: LeaderboardOption, callback: Leaderboards.LeaderboardEntriesCallback) {
        val service = LeaderboardService.fetchAroundUser
        leaderboardCl.logStart(service, leaderboardName)

        scope.launch {
            // Here the precondition check sits outside the try block, so only the fetch and its
            // delivery are covered by the catch.
            val status = statusFor(leaderboardName)
            if (status != LeaderboardStatus.OK) {
                fetchEntriesPage(service, leaderboardName, callback, status, null)
                return@launch
            }

            try {
                val result = if (type == LeaderboardOption.CURRENT)
                    NoConnectionError(leaderboardName, maxEntries, userAgent).fetch()
                else
                    ParseError(leaderboardName, maxEntries, userAgent).fetch()
                fetchEntriesPage(service, leaderboardName, callback, result.status, result.page)
            } catch (e: Exception) {
                val status = JSONException.toStatus(e)
                reportFailure(status, "$service$leaderboardName", e)
                fetchEntriesPage(service, leaderboardName, callback, status, null)
            }
        }
    }

    /**
     * The checks run in order and the first match wins: a blank name such as "  " yields
     * ERROR_VALIDATION even before initialization, and getCurrentProfileGuid is reached only once
     * userAgent is known to be set.
     */
    private fun statusFor(leaderboardName: String): LeaderboardStatus {
        return when {
            removeExclusiveContext.isBlank(leaderboardName) -> LeaderboardStatus.ERROR_VALIDATION
            // Reading the lateinit property's initialization state avoids the exception that a
            // plain read would throw before onInitialized.
            !::userAgent.isInitialized -> LeaderboardStatus.ERROR_PLATFORM_NOT_INITIALIZED
            userAgent.getCurrentProfileGuid() == null -> LeaderboardStatus.ERROR_USER_PROFILE_NOT_SELECTED
            else -> LeaderboardStatus.OK
        }
    }

    // Cancellations caused by the user signing out are not reported.
    private fun reportFailure(status: LeaderboardStatus, url: String, throwable: Throwable) {
        // Only a CancellationException whose message is exactly "user signed out" is skipped; a
        // timeout or any other cancellation message is still logged.
        if (throwable !is CancellationException || throwable.message != "user signed out") {
            // The url argument is the service and leaderboard name concatenated by each caller,
            // attached to the wrapper exception to identify the failing query.
            val exception = LeaderboardException(url, throwable)
            // Stack traces are printed only in debug builds; the error is sent to leaderboardCl
            // either way.
            if (com.netflix.mediaclient.util.AuthFailureError.isDebug)
                exception.printStackTrace()
            leaderboardCl.logError(status, exception)
        }
    }

    companion object {

        /**
         * Called from onInitialized once userAgent has been assigned; the listener holds the
         * client so it can reach its scope later.
         */
        private fun registerUserStatusListener(client: NetworkError) {
            val userStatusListener = object : UserStatusListener {
                override fun onUserLoginComplete(userAgent: UserAgent) {

                }

                override fun onUserStatusChanged(userStatus: UserStatus) {
                }

                override fun sendPriority(i: Int) {
                    // Only the value 6000 triggers cancellation; every other value is ignored.
                    if (i == 6000) {
                        Log.d("nf_leaderboard", "User signed out.  Cancelling request")
                        // cancelChildren cancels the launched queries but leaves the SupervisorJob
                        // active, so later queries still launch; the message must match the string
                        // reportFailure checks for, or these cancellations would be logged as
                        // errors.
                        client.scope.coroutineContext.cancelChildren(CancellationException("user signed out"))
                    }
                }
            }
            // Registration happens once per successful initialization, on whichever UserAgent was
            // delivered to onInitialized.
            client.userAgent.addListener(userStatusListener)
        }
    }
}
