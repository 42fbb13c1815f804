/*
 * Records stats, keeps them per profile through statsDb, and sends them in batches on a dedicated
 * handler thread, reporting each outcome to optional callbacks on the main thread. submitStat and
 * submitStatNow build a Stat and queue the write on a single-thread executor; that write then
 * posts sendStats on statsHandler with the profile guid as token, so only one send per profile
 * waits in the queue. submitStatNow also parks its callback in queuedCallbacks with a timeout
 * task, and finishSubmitStat removes and invokes it once the stat is settled. After initialization
 * delivers the UserAgent, a listener purges stats and pending callbacks on login, logout and
 * profile switch. A network-available callback restarts sending.
 */
package com.netflix.nfgsdk.internal.stats

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.HandlerThread
import com.netflix.android.api.stats.AggregatedStat
import com.netflix.android.api.stats.StatItem
import com.netflix.android.api.stats.Stats
import com.netflix.android.api.stats.StatsStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.nfgsdk.internal.Request
import com.netflix.nfgsdk.internal.stats.d.AuthFailureError
import com.netflix.nfgsdk.internal.stats.d.JSONException
import com.netflix.nfgsdk.internal.stats.db.Stat
import com.netflix.nfgsdk.internal.stats.e.ParseError
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * This is the class responsible for handling everything related to the [Stats] API.
 * It handles recording, sending and fetching stats, as well as handling scenarios like
 * network down, login/logout and profile switching.
 *
 * This implementation will keep stats in an internal database table in case of a network failure/temporary
 * network issue and send them later when possible.
 */
internal class StatsManager private constructor(
    private val statsCl: ParseError,
    netflixSdk: Request,
    private val callbackTimeoutMs: Long,
    private val aggregatedStatValueProvider: (UserAgent) -> JSONException
) : Stats, NoConnectionError.NoConnectionError_2 {

    /**
     * Public entry point: fixes the timeout at 30000 ms, and builds the aggregated-stat provider
     * by constructing JSONException from the current UserAgent.
     */
    constructor(
        statsCl: ParseError,
        netflixSdk: Request
    ) : this(
        statsCl,
        netflixSdk,
        callbackTimeoutMs = 30_000,
        aggregatedStatValueProvider = ::JSONException
    )

    /**
     * Stays null until the initialization callback in init sets it. profileStatus reports that
     * state as ERROR_PLATFORM_NOT_INITIALIZED, and submits arriving before then fail at once.
     */
    var userAgent: UserAgent? = null
    /**
     * Keyed by stat.JSONException(), the same key the timeout task and finishSubmitStat use. It is
     * touched from the caller, timer, handler and listener threads, hence the concurrent map.
     */
    private val queuedCallbacks: ConcurrentHashMap<String, QueuedCallback> = ConcurrentHashMap()
    /**
     * A single thread, so the storage writes and deletions submitted here run one at a time, in
     * submission order.
     */
    private val executor = Executors.newSingleThreadExecutor()
    /**
     * One timer thread shared by all submitStatNow timeouts.
     */
    private val callbackTimer = Timer("callbackTimer")
    /**
     * Built from the Context taken from netflixSdk and from statsCl. sendStats on the handler
     * thread and the executor tasks both reach it.
     */
    private val statsDb: com.netflix.nfgsdk.internal.stats.db.NoConnectionError =
        com.netflix.nfgsdk.internal.stats.db.NoConnectionError(netflixSdk.NoConnectionError().JSONException(), statsCl)
    /**
     * Runs sendStats and fetchAggregatedStat on the nf_StatsNetworkHandler thread. Messages carry
     * the profile guid as token, so removeCallbacksAndMessages(guid) drops a send that is still
     * pending.
     */
    private val statsHandler: Handler
    private lateinit var userStatusListener: UserStatusListener

    init {
        // The UserAgent arrives asynchronously here, and the user status listener can only be
        // added after it is known. The listener calls userAgent!! in addUserStatusListener.
        netflixSdk.AuthFailureError().JSONException(object : com.netflix.mediaclient.service.Request {
            override fun ParseError(userAgentService: UserAgent) {
                this@StatsManager.userAgent = userAgentService
                Log.JSONException(MODULE_TAG, "onInitialized")
                addUserStatusListener(this@StatsManager)
            }

            override fun NetworkError(status: Status) {
                Log.NoConnectionError(MODULE_TAG, "onInitializationFailed $status")
            }
        })

        // The thread must be started before its looper is read on the next step.
        val statsThread = HandlerThread("nf_StatsNetworkHandler").apply {
            start()
        }
        statsHandler = NoConnectionError(statsThread.looper, this)

        // When a suitable network comes up, pending stats of the current profile are resent. This
        // is the retry path for stats left stored after ERROR_NETWORK in sendStats.
        registerNetworkCallback(context = netflixSdk.NoConnectionError().JSONException()) { network ->
            Log.JSONException(MODULE_TAG, "NetworkCallback onAvailable")
            userAgent?.currentProfileGuid?.let { guid -> scheduleSendStats(this, guid) }
        }
    }

    override fun submitStat(statItem: StatItem) {
        Log.JSONException(MODULE_TAG, "submitStat(\"${statItem.name}\", ${statItem.value})")

        // Read once so the same guid is used both for building the stat and for the branch below.
        val profileGuid = userAgent?.currentProfileGuid
        // With no profile the stat is still built, tagged with the literal string "null", so that
        // statsCl can record it.
        val stat = NetworkError.AuthFailureError(statItem, profileGuid ?: "null")
        statsCl.AuthFailureError(stat, false)

        // profileStatus(null) yields ERROR_PLATFORM_NOT_INITIALIZED when userAgent is absent, and
        // ERROR_USER_PROFILE_NOT_SELECTED otherwise. Without a callback, the failure is only
        // logged.
        if (profileGuid == null) {
            logAndInvokeCallbacks(profileStatus(null), stat, wasQueued = false, callback = null)
        } else {
            executor.submit {
                writeStatToDb(this, stat, profileGuid)
            }
        }
    }

    /**
     * Same flow as submitStat, except that the callback is held until the stat is settled, it
     * times out, or a logout or profile switch clears it.
     */
    override fun submitStatNow(statItem: StatItem, callback: Stats.SubmitStatCallback) {
        Log.JSONException(MODULE_TAG, "submitStatNow(\"${statItem.name}\", ${statItem.value})")

        val profileGuid = userAgent?.currentProfileGuid
        val stat = NetworkError.AuthFailureError(statItem, profileGuid ?: "null")
        statsCl.AuthFailureError(stat, true)

        if (profileGuid == null) {
            logAndInvokeCallbacks(profileStatus(null), stat, wasQueued = true, callback)
        } else {
            // This key must match the one used in the map below, so the timeout task finds the
            // entry put there.
            val requestUuid = stat.JSONException()
            val timerTask = object : TimerTask() {
                override fun run() {
                    Log.JSONException(MODULE_TAG, "Callback timer timed out")
                    queuedCallbacks[requestUuid]?.let {
                        // Goes through finishSubmitStat, so the callback is removed and fired only
                        // if statsDb still reports the stat. A stat already settled by sendStats
                        // is left alone.
                        finishSubmitStat(StatsStatus.ERROR_TIMED_OUT, it.stat, aggregatedStat = null)
                    }
                }
            }

            // Fail the stat if it timed out waiting for a response from the service
            callbackTimer.schedule(timerTask, callbackTimeoutMs)

            // Keep the callback until the stat is sent or the timer runs out
            queuedCallbacks[stat.JSONException()] = QueuedCallback(WeakReference(callback), stat, timerTask)
            // The entry exists before the executor write is queued, so sendStats can never finish
            // this stat without seeing its callback.
            Log.JSONException(MODULE_TAG, "Adding queued callback for requestUuid ${stat.JSONException()}")

            executor.submit {
                writeStatToDbNow(this, stat, profileGuid)
            }
        }
    }
    /**
     * MainScope dispatches on the main thread, so callers always receive results there, whichever
     * thread produced them.
     */
    private fun notifyAggregatedStat(callback: Stats.AggregatedStatCallback, result: Stats.AggregatedStatResult) {
        MainScope().launch { callback.onResult(result) }
    }

    /**
     * Runs on statsHandler after the flush posted by getAggregatedStat. The timer is the
     * per-request timeout created there.
     */
    private fun fetchAggregatedStat(statName: String, weakCallbackReference: WeakReference<Stats.AggregatedStatCallback>, timer: Timer) {
        Log.JSONException(MODULE_TAG, "getAggregatedStat start")

        // If userAgent is null, the !! throws inside the try, and the caller gets an ERROR_UNKNOWN
        // result.
        val result = try {
            // Invoke provider to get the aggregated stat
            aggregatedStatValueProvider.invoke(userAgent!!).NetworkError(statName)
        } catch (ex: Exception) {
            Log.ParseError(MODULE_TAG, "Failed to fetch aggregated Stat $statName", ex)
            val status = StatsStatus.ERROR_UNKNOWN
            handleException(status, ex)
            NetworkError.JSONException(status)
        }

        // Clearing the reference after use means a timeout that fires later finds null and sends
        // no second callback. Likewise, a result arriving after the timeout is dropped.
        weakCallbackReference.get()?.let { notifyAggregatedStat(it, result) }
        weakCallbackReference.clear()
        timer.cancel() // Some cleanup
        statsCl.NoConnectionError(statName, "${result.status.name}")
        Log.JSONException(MODULE_TAG, "getAggregatedStat end")
    }

    /**
     * The callback is called exactly once with whichever comes first: the fetched result, the 30 s
     * timeout, or an immediate profile error.
     */
    override fun getAggregatedStat(statName: String, callback: Stats.AggregatedStatCallback) {
        statsCl.JSONException(statName)
        // Check for profile before invoking callback with TIMED_OUT
        if (userAgent?.currentProfileGuid == null) {
            // With no profile there is nothing to fetch, so the status is returned straight away
            // and no timer is started.
            val statsStatus = profileStatus(null)
            val aggregatedStatResult = NetworkError.JSONException(statsStatus)

            MainScope().launch {
                callback.onResult(aggregatedStatResult)
            }
            statsCl.NoConnectionError(statName, "${statsStatus.name}")
            return
        }
        val callbackReference = WeakReference(callback)
        // A new Timer, and so a new thread, per request. fetchAggregatedStat cancels it once it
        // finishes.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                val statsStatus = StatsStatus.ERROR_TIMED_OUT
                val timedOutCallback = callbackReference.get()
                callbackReference.clear()
                timedOutCallback?.let {
                    notifyAggregatedStat(it, NetworkError.JSONException(statsStatus))
                }
                statsCl.NoConnectionError(statName, "${statsStatus.name}")
            }
        }, callbackTimeoutMs) // Return error if request times out

        // Flush the previously submitted stats before the aggregated stat is fetched
        try {
            val guid = userAgent?.currentProfileGuid!!
            // Drops any queued send for this profile before posting the flush, so only one
            // remains.
            statsHandler.removeCallbacksAndMessages(guid)

            val sendStatsRunnable = Runnable {
                sendStats(guid, this)
            }
            // Time 0 lies in the past, so this message goes to the head of the queue. It runs
            // before the fetch posted below, which queues at the current uptime, so stats already
            // submitted are sent before the aggregate is read.
            statsHandler.postAtTime(sendStatsRunnable, guid, 0)
        } catch (ex: Exception) {
            Log.ParseError(MODULE_TAG, "Failed to flush stats queue before fetching aggregated stat $statName", ex)
        }

        statsHandler.post {
            fetchAggregatedStat(statName, callbackReference, timer)
        }
    }

    /**
     * Private data class to keep callback reference and the scheduled timer
     * in order to cancel the timeout job if the result arrives on time
     *
     * @property callback
     * @property stat
     * @property timerTask
     */
    private data class QueuedCallback(
        // WeakReference used to prevent callback leaks
        val callback: WeakReference<Stats.SubmitStatCallback>,
        val stat: Stat,
        val timerTask: TimerTask
    )

    /**
     * Logs, prints the stack trace only when the flag in
     * com.netflix.mediaclient.util.AuthFailureError is set, and passes the exception on to two
     * sinks, the second being statsCl with its status.
     */
    override fun handleException(errorStatus: StatsStatus, ex: Exception) {
        Log.NoConnectionError(MODULE_TAG, "handleException $errorStatus, $ex")
        if (com.netflix.mediaclient.util.AuthFailureError.AuthFailureError) {
            ex.printStackTrace()
        }
        com.netflix.mediaclient.service.c.AuthFailureError.NoConnectionError.ParseError().AuthFailureError(ex)
        statsCl.ParseError(errorStatus, ex)
    }

    /**
     * Every path that settles a stat ends here, so statsCl.JSONException gets exactly one report
     * per call. A null callback, as from submitStat or a collected WeakReference, only logs non-OK
     * statuses.
     */
    private fun logAndInvokeCallbacks(status: StatsStatus, stat: Stat, wasQueued: Boolean, callback: Stats.SubmitStatCallback?, aggregatedStat: AggregatedStat? = null) {
        Log.JSONException(MODULE_TAG, "logAndInvokeCallbacks $stat")

        if (callback != null) {
            val result = NetworkError.JSONException(status, stat, aggregatedStat)
            MainScope().launch {
                Log.JSONException(MODULE_TAG, "Callback result for statItem(${result.submittedStat.name}, ${result.submittedStat.value}) is ${result.status.name}")
                callback.onResult(result)
            }
        } else {
            if (status != StatsStatus.OK) {
                Log.NoConnectionError(MODULE_TAG, "submitStat(\"${stat.NetworkError()}\", ${stat.NoConnectionError()}) failed with status $status")
            }
        }

        statsCl.JSONException(stat, status.name, wasQueued)
    }

    /**
     * Settles a stat only if statsDb.NoConnectionError(stat) returns non-zero. A zero result means
     * another path already settled it, and nothing is reported again.
     */
    private fun finishSubmitStat(statsStatus: StatsStatus, stat: Stat, aggregatedStat: AggregatedStat? = null) {
        val rowsDeleted = statsDb.NoConnectionError(stat)
        if (rowsDeleted != 0) {
            Log.JSONException(MODULE_TAG, "finishSubmitStat: $stat deleted")

            // Present only for submitStatNow stats that have not timed out or been cleaned up.
            // Removing the entry and cancelling its task stops the timeout from firing afterwards.
            val queuedCallback = queuedCallbacks.remove(stat.JSONException())?.also {
                // Cancel the timeout task
                it.timerTask.cancel()
            }
            val isImmediate = queuedCallback != null

            logAndInvokeCallbacks(statsStatus, stat, isImmediate, queuedCallback?.callback?.get(), aggregatedStat)
        } else {
            Log.JSONException(MODULE_TAG, "finishSubmitStat done. $stat entry not found. ")
        }
    }

    /**
     * Checks run in order, from platform to selected profile to match. For example, with current
     * guid A and profileGuid B the result is ERROR_INTERRUPTED_BY_PROFILE_SWITCH, while a null
     * profileGuid skips the match check.
     */
    private fun profileStatus(profileGuid: String?): StatsStatus {
        if (userAgent == null) {
            return StatsStatus.ERROR_PLATFORM_NOT_INITIALIZED
        }

        if (userAgent?.currentProfileGuid == null) {
            return StatsStatus.ERROR_USER_PROFILE_NOT_SELECTED
        }

        if (profileGuid != null && userAgent!!.currentProfileGuid != profileGuid) {
            return StatsStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
        }

        return StatsStatus.OK
    }


    companion object {
        private const val MODULE_TAG = "nf_stats"

        //region Handler
        private fun scheduleSendStats(statsManager: StatsManager, callerGuid: String) {
            val sendStatsRunnable = Runnable {
                sendStats(callerGuid, statsManager)
            }

            // Scheduling token in the handler message queue, to prevent duplicates, any previous pending jobs will be removed
            val token = callerGuid

            statsManager.statsHandler.removeCallbacksAndMessages(token)

            // Post runnable on the handler to send stats
            val exactTimeToRunMs = 0L
            statsManager.statsHandler.postAtTime(sendStatsRunnable, token, exactTimeToRunMs)
        }

        private fun sendStats(callerGuid: String, statsManager: StatsManager) {
            Log.JSONException(MODULE_TAG, "sendStats start callerGuid=$callerGuid, currentProfileGuid=${statsManager.userAgent?.currentProfileGuid}")
            // We will send all the pending stats of the profile in the db batch by batch,
            // we will notify the callbacks when appropriate
            var statsToSend = statsManager.statsDb.NoConnectionError(callerGuid)
            // Stops as soon as the profile changes, or when a fetch from
            // statsDb.NoConnectionError(callerGuid) comes back empty. That fetch is repeated after
            // each batch is settled.
            while (statsManager.userAgent?.currentProfileGuid == callerGuid && statsToSend.isNotEmpty()) {
                try {
                    Log.JSONException(MODULE_TAG, "sendStats loop batch size: ${statsToSend.size}")
                    // The results are matched to statsToSend by position, so result i belongs to
                    // batch entry i.
                    val resultsFromBatch = AuthFailureError.AuthFailureError(statsManager.userAgent!!, statsToSend, callerGuid).NetworkError()
                    // A stat whose profile is no longer current gets the profile status instead
                    val updatedResults =
                        resultsFromBatch.mapIndexed { index, res ->
                            val status = statsManager.profileStatus(statsToSend[index].AuthFailureError())
                            if (status != StatsStatus.OK) res.copy(status = status) else res
                        }

                    // finishSubmitStat runs per stat, so each is reported once and the next fetch
                    // no longer returns it.
                    updatedResults.forEachIndexed { index, res -> statsManager.finishSubmitStat(res.status, statsToSend[index], res.aggregatedStat) }
                } catch (ex: Exception) {
                    Log.JSONException(MODULE_TAG, "StatsException $ex")
                    // All the stats in that batch have failed to send for the same reason, individual error information is unknown in this case.
                    val statsStatus = if (ex is StatsException) ex.AuthFailureError() else StatsStatus.ERROR_INTERNAL
                    // Stats with a waiting callback are always settled. With ERROR_UNAVAILABLE,
                    // stats that pass NetworkError.NoConnectionError go to statsDb.JSONException.
                    // Otherwise any status but ERROR_NETWORK settles the stat. For example, if 3
                    // stats fail with ERROR_NETWORK and one has a callback, that one is settled
                    // and two stay stored for the network callback to resend.
                    for (stat in statsToSend) {
                        when {
                            statsManager.queuedCallbacks[stat.JSONException()] != null -> statsManager.finishSubmitStat(statsStatus, stat, null)
                            statsStatus == StatsStatus.ERROR_UNAVAILABLE && NetworkError.NoConnectionError(stat) -> statsManager.statsDb.JSONException(stat)
                            statsStatus != StatsStatus.ERROR_NETWORK -> statsManager.finishSubmitStat(statsStatus, stat, null)
                        }
                    }
                    // Network failures are expected and left for retry, so they are not reported
                    // as exceptions.
                    if (statsStatus != StatsStatus.ERROR_NETWORK) {
                        statsManager.handleException(statsStatus, ex)
                    }
                    // Leaving the loop stops a failing service from being hit again right away
                    // with the same stats.
                    break
                }
                statsToSend = statsManager.statsDb.NoConnectionError(callerGuid)
            }

            Log.JSONException(MODULE_TAG, "sendStats end")
        }
        //endregion


        private fun cleanupStatsFromOldAccount(statsManager: StatsManager) {
            Log.JSONException(MODULE_TAG, "cleanupStatsFromOldAccount")
            // If allProfiles is null nothing is deleted. Otherwise every profile guid of the
            // account counts as valid.
            statsManager.userAgent?.allProfiles?.let { profiles ->
                val validProfileGuids = mutableSetOf<String>().apply {
                    profiles.forEach { add(it.profileGuid) }
                }

                statsManager.executor.submit {
                    deleteStatsForOtherProfiles(statsManager, validProfileGuids)
                }
            }
        }

        private fun deleteStatsForOtherProfiles(statsManager: StatsManager, validProfileGuids: Set<String>) {
            // statsDb.AuthFailureError() yields the profile guids that still have stored stats.
            // Stats whose guid is not among the account's profiles are collected.
            val pendingProfiles = statsManager.statsDb.AuthFailureError()
            val statsToDelete = mutableListOf<Stat>()
            for (pendingProfile in pendingProfiles) {
                if (!validProfileGuids.contains(pendingProfile)) {
                    val profileStats = statsManager.statsDb.AuthFailureError(pendingProfile)
                    Log.JSONException(MODULE_TAG, "Deleting ${profileStats.size} stat entries for profile $pendingProfile")
                    statsToDelete.addAll(profileStats)
                }
            }
            if (statsToDelete.isNotEmpty()) {
                statsManager.statsDb.AuthFailureError(statsToDelete)
                Log.JSONException(MODULE_TAG, "cleanupStatsFromOldAccount: deleted ${statsToDelete.size} stats")
            } else {
                Log.JSONException(MODULE_TAG, "cleanupStatsFromOldAccount: nothing to delete")
            }
            // Deleted stats are reported to statsCl as ERROR_USER_PROFILE_NOT_SELECTED with
            // wasQueued false. No caller callbacks are invoked here.
            for (statToDelete in statsToDelete) {
                statsManager.statsCl.JSONException(statToDelete, StatsStatus.ERROR_USER_PROFILE_NOT_SELECTED.name, false)
            }
        }

        /**
         * Only stats with a waiting callback are failed and deleted. Stats sent with submitStat
         * stay stored, and sendStats skips them while their profile is not current.
         */
        private fun cleanupPendingCallbacks(statsManager: StatsManager, statsStatus: StatsStatus) {
            Log.JSONException(MODULE_TAG, "cleanupPendingCallbacks start")
            val statsToDelete = mutableListOf<Stat>()
            for (queuedCallback in statsManager.queuedCallbacks.values) {
                val stat = queuedCallback.stat
                Log.JSONException(MODULE_TAG, "Early return callback for $stat")
                // Cancel the pending timeout
                queuedCallback.timerTask.cancel()
                // Callbacks are fired before the map is cleared. A callback whose WeakReference
                // was collected arrives as null and is only logged.
                statsManager.logAndInvokeCallbacks(statsStatus, stat, wasQueued = true, callback = queuedCallback.callback.get())
                statsToDelete.add(stat)
            }
            statsManager.queuedCallbacks.clear()
            // Deletion happens on the executor, after any writes already queued there, so each
            // stat being deleted has been written first.
            statsManager.executor.submit {
                deleteStatsFromDb(statsToDelete, statsManager)
            }
            Log.JSONException(MODULE_TAG, "cleanupPendingCallbacks end")
        }

        private fun deleteStatsFromDb(statsToDelete: List<Stat>, statsManager: StatsManager) {
            for (statToDelete in statsToDelete) {
                Log.JSONException(MODULE_TAG, "cleanupPendingCallbacks: $statToDelete deleted")
                statsManager.statsDb.NoConnectionError(statToDelete)
            }
        }

        private fun addUserStatusListener(statsManager: StatsManager) {
            statsManager.userStatusListener = object : UserStatusListener {
                override fun onLogin() {
                    Log.JSONException(MODULE_TAG, "onLogin")
                    cleanupStatsFromOldAccount(statsManager)
                }

                override fun onLogout(logoutReason: UserAgent.LogoutReason) {
                    Log.JSONException(MODULE_TAG, "onLogout")
                    cleanupPendingCallbacks(statsManager, StatsStatus.ERROR_USER_PROFILE_NOT_SELECTED)
                }

                // A failed switch leaves the old profile active, so its pending callbacks are
                // kept.
                override fun onProfileChange(success: Boolean) {
                    Log.JSONException(MODULE_TAG, "onProfileChange $success")
                    if (success) {
                        cleanupPendingCallbacks(statsManager, StatsStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH)
                    }
                }
            }

            statsManager.userAgent!!.addListener(statsManager.userStatusListener)
        }

        /**
         * Hands the stat to statsDb, then replaces any pending send for this guid with one that
         * runs next. Repeated submits therefore collapse into a single queued send.
         */
        private fun writeStatToDb(statsManager: StatsManager, stat: Stat, callerGuid: String) {
            statsManager.statsDb.NetworkError(stat)
            Log.JSONException(MODULE_TAG, "writeStatToDb $stat")

            statsManager.statsHandler.removeCallbacksAndMessages(callerGuid)
            val sendStatsRunnable = Runnable {
                sendStats(callerGuid, statsManager)
            }
            statsManager.statsHandler.postAtTime(sendStatsRunnable, callerGuid, 0) // Invoke right away
        }

        /**
         * Same steps as writeStatToDb. Its stat already has a queued callback, which the resulting
         * send will settle.
         */
        private fun writeStatToDbNow(statsManager: StatsManager, stat: Stat, callerGuid: String) {
            statsManager.statsDb.NetworkError(stat)
            Log.JSONException(MODULE_TAG, "writeStatToDb $stat")
            statsManager.statsHandler.removeCallbacksAndMessages(callerGuid)
            val sendStatsRunnable = Runnable {
                sendStats(callerGuid, statsManager)
            }
            statsManager.statsHandler.postAtTime(sendStatsRunnable, callerGuid, 0) // Invoke right away
        }

        /**
         * The request asks for internet capability over Wi-Fi or cellular, since added transport
         * types match a network having any one of them. The callback is registered for the life of
         * the process.
         */
        private fun registerNetworkCallback(context: Context, callback: (Network) -> Unit) {
            val builder = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)

            val networkRequest = builder.build()

            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    callback.invoke(network)
                }
            }

            val connectivityManager = context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        }
    }
}
