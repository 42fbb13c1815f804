/*
 * Queues player stats per profile in a local database and uploads them in batches on one
 * background thread, reporting each outcome to a StatEventSink and, for submitStatNow, to the
 * caller's callback. submitStat and submitStatNow insert the stat and then start a per-profile
 * send job; sendStats keeps pulling batches while that profile is still current, and
 * finishSubmitStat deletes each stat and resolves its queued callback. The pendingCallbacks map is
 * shared by the dispatcher thread, the callback timer thread and the user-status listeners;
 * whichever path first deletes a stat's row, or cleanupPendingCallbacks, answers its callback.
 * getAggregatedStat first queues a flush of the current profile's backlog, then fetches the server
 * total, racing a timeout timer so the callback is answered once.
 */
package com.netflix.games.progression.stats

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.HandlerThread
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.ResultWithResponseId
import com.netflix.games.performance.crashreporting.CrashReporterProvider
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.db.StatsDatabase
import com.netflix.games.progression.stats.db.StatsRepository
import com.netflix.games.progression.stats.events.StatEventSink
import com.netflix.games.progression.stats.request.AggregatedStatFetcher
import com.netflix.games.progression.stats.request.StatBatchRequestFactory
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.InitializationListener
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.addInitializationListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.service.user.UserStatusListenerAdapter
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.nfgsdk.internal.storage.cipher.SqlCipherConfig
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * timeoutMs bounds both the submitStatNow callback wait and the getAggregatedStat wait; database,
 * when given, is handed to StatsRepository in place of its default setup, and aggregatorFactory
 * builds a fetcher per call from the current UserAgent.
 */
internal class StatsService(
    private val statsStore: StatEventSink,
    context: Context,
    platform: NetflixPlatform,
    private val timeoutMs: Long = SUBMIT_STAT_TIMEOUT_MS,
    database: ((SqlCipherConfig, String) -> StatsDatabase)? = null,
    private val aggregatorFactory: (UserAgent) -> AggregatedStatFetcher = { AggregatedStatFetcher(it) },
) : StatsManager {

    // Keyed by stat.uniqueKey; entries are added only by submitStatNow and leave through
    // finishSubmitStat, which removes one entry, or cleanupPendingCallbacks, which clears them
    // all.
    private val pendingCallbacks = ConcurrentHashMap<String, QueuedCallback>()

    // One timer thread runs every submitStatNow timeout task, so those tasks run one after
    // another; getAggregatedStat uses a separate Timer per call.
    private val callbackTimer = Timer("callbackTimer")

    // Assigned only in registerUserListener, which runs after platform initialization succeeds.
    lateinit var userStatusListener: UserStatusListener

    // Catches failures that escape coroutines in scope and reports them as an unknown error with
    // no stat key; SupervisorJob keeps one failed child from cancelling the others.
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        handleException(ERROR_CODE_UNKNOWN, exception as Exception, null)
    }

    // A single thread runs every database write, send loop and aggregated fetch in launch order;
    // sendStats never suspends, so only one send loop runs at any moment.
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    private val scope = CoroutineScope(dispatcher + SupervisorJob() + exceptionHandler)
    // Stays null until onInitialized; while null, checkProfile reports ERROR_CODE_NO_USER and no
    // sends are dispatched.
    var userAgent: UserAgent? = null
    // Holds the latest send job per profile guid so launchSendStats can cancel a job that is still
    // waiting its turn on the single thread.
    private val cancelJobs = ConcurrentHashMap<String, Job>()
    private val statsDb = if (database != null) StatsRepository(
        context, statsStore, database
    ) else StatsRepository(context, statsStore)

    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    companion object {
        private const val NAMESPACE = "nf_stats"
        private const val ERROR_CODE_UNKNOWN = -1
        private const val ERROR_CODE_TIMEOUT = -6
        private const val ERROR_CODE_NO_USER = -2
        private const val ERROR_CODE_NO_PROFILE = -3
        private const val ERROR_CODE_WRONG_PROFILE = -4
        private const val ERROR_CODE_INVALID_PARAMS = -7
        private const val ERROR_CODE_NETWORK_ISSUE = -8

        /**
         * 30000 ms is a 30-second wait before a timeout error is reported.
         */
        private const val SUBMIT_STAT_TIMEOUT_MS = 30000L
    }

    init {
        platform.addInitializationListener(object : InitializationListener {
            override fun onInitialized(userAgent: UserAgent) {
                this@StatsService.userAgent = userAgent
                Log.d(NAMESPACE, "onInitialized")
                registerUserListener()
            }

            override fun onInitializationFailed(status: Status) {
                Log.e(NAMESPACE, "onInitializationFailed $status")
            }
        })

        // This thread is started but nothing in the class posts work to it.
        HandlerThread("nf_StatsNetworkHandler").start()

        // Captured by the callback below so that only a change from not-validated to validated
        // triggers a send; repeated capability updates on a validated network do nothing until
        // onLost or a loss of VALIDATED resets it.
        var isNetworkValidated = false
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onLost(network: Network) {
                isNetworkValidated = false
            }

            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities,
            ) {
                if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    isNetworkValidated = false
                    return
                }

                if (isNetworkValidated) return
                isNetworkValidated = true
                Log.d(
                    NAMESPACE, "network-metric: StatsService onCapabilitiesChanged validated"
                )
                // Only the current profile's backlog is flushed; with no user agent or no active
                // profile nothing is sent.
                userAgent?.getCurrentProfileGuid()?.let {
                    Log.d(
                        NAMESPACE,
                        "network-metric: StatsService dispatched profileGuid=$it"
                    )
                    launchSendStats(it)
                }
            }
        }

        // Matches networks with internet capability on Wi-Fi or cellular transport.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).build()

        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        // If the system service is missing, no callback is registered and sends follow only
        // submissions and aggregated fetches.
        connectivityManager?.registerNetworkCallback(request, networkCallback)
    }

    private fun registerUserListener() {
        userStatusListener = object : UserStatusListenerAdapter() {
            override fun onLogin() {
                Log.d(NAMESPACE, "onLogin")
                // Do a clean up here to clean-up old account stats
                cleanupStatsFromOldAccount()
            }

            override fun onLogout(reason: UserAgent.LogoutReason?) {
                Log.d(NAMESPACE, "onLogout")
                // Fails only stats that have a waiting callback; stats from submitStat stay in the
                // database.
                cleanupPendingCallbacks(ERROR_CODE_NO_PROFILE)
            }

            override fun onProfileChange(success: Boolean) {
                Log.d(NAMESPACE, "onProfileChange $success")
                // A failed profile switch leaves pending callbacks untouched.
                if (success) cleanupPendingCallbacks(ERROR_CODE_WRONG_PROFILE)
            }
        }
        // Safe to dereference because this method is called only from onInitialized after
        // userAgent is set.
        userAgent!!.addListener(userStatusListener)
    }

    internal fun getStatsDatabase(): StatsRepository = statsDb

    private fun launchSendStats(profileGuid: String) {
        // Cancel any previous job
        cancelJobs[profileGuid]?.cancel()
        // Because the dispatcher is single-threaded and sendStats never suspends, cancel only
        // stops a job that has not started; ensureActive makes such a job exit at its first step.
        cancelJobs[profileGuid] = scope.launch {
            ensureActive()
            sendStats(profileGuid)
        }
    }

    private fun sendStats(profileGuid: String) {
        Log.d(
            NAMESPACE, "sendStats start callerGuid=$profileGuid, " +
                    "currentProfileGuid=${userAgent?.getCurrentProfileGuid()}"
        )
        // finishSubmitStat deletes each handled stat, so the next getBatch call returns the
        // following rows.
        var stats = statsDb.getBatch(profileGuid)
        // Stops when the batch is empty or the active profile changes, leaving the rest of an old
        // profile's stats in the database.
        while (userAgent?.getCurrentProfileGuid() == profileGuid && stats.isNotEmpty()) {
            try {
                Log.d(NAMESPACE, "sendStats loop batch size: ${stats.size}")
                // Results are matched to stats by index, so execute must return one result per
                // stat in batch order.
                StatBatchRequestFactory.create(userAgent!!, stats, profileGuid).execute()
                    .forEachIndexed { index, result ->
                        finishSubmitStat(result, stats[index])
                    }
            } catch (e: Exception) {
                Log.d(NAMESPACE, "StatsException $e")
                // Any exception other than StatsException is treated as ERROR_CODE_UNKNOWN.
                val errorCode = if (e is StatsException) e.code else ERROR_CODE_UNKNOWN
                stats.forEach {
                    // A stat with a pending callback is finished with the error right away
                    if (pendingCallbacks[it.uniqueKey] != null) {
                        finishSubmitStat(
                            ResultWithResponseId<SubmitStatRecordResult>(NetflixResult.withError(errorCode), null), it
                        )
                        return@forEach
                    }

                    // On a network issue, stats that can be retried stay in the database
                    if (errorCode == ERROR_CODE_NETWORK_ISSUE && StatsMapper.isUsable(it)) {
                        statsDb.keepForRetry(it)
                    } else {
                        // Remove the stat from the table and report the failure
                        finishSubmitStat(
                            ResultWithResponseId<SubmitStatRecordResult>(NetflixResult.withError(errorCode), null), it
                        )
                    }
                }
                // Invalid-parameter failures are only logged here; every other failure also goes
                // to the crash reporter and the sink, tagged with the first stat's key.
                if (errorCode != ERROR_CODE_INVALID_PARAMS) handleException(
                    errorCode, e, stats.first().uniqueKey
                )
                // Any failure ends the loop; remaining rows wait for the next trigger such as a
                // new submission, a validated network or an aggregated fetch.
                break
            }
            stats = statsDb.getBatch(profileGuid)
        }
        cancelJobs.remove(profileGuid)
        Log.d(NAMESPACE, "sendStats end")
    }

    private fun finishSubmitStat(
        result: ResultWithResponseId<SubmitStatRecordResult>,
        stat: Stat,
    ) {
        // A count of zero means another path, such as the timeout task, already finished this
        // stat, so it is not reported twice.
        val deleted = statsDb.delete(stat)
        if (deleted == 0) {
            Log.d(
                NAMESPACE, "finishSubmitStat done. " + "$stat entry not found. "
            )
            return
        }
        Log.d(NAMESPACE, "finishSubmitStat: $stat deleted")
        val queue = pendingCallbacks.remove(stat.uniqueKey)
        queue?.timerTask?.cancel()
        // Compares the stat's own profile with the current one; for a stat from profile A while
        // profile B is active, the result becomes error -4 with the original responseId kept.
        val callerIsSameAsCurrentUserAgent = checkProfile(stat.profileGuid)
        val newResult = if (callerIsSameAsCurrentUserAgent != null) {
            ResultWithResponseId<SubmitStatRecordResult>(
                NetflixResult.withError(callerIsSameAsCurrentUserAgent), result.responseId
            )
        } else {
            result
        }

        // Whether a callback was queued is passed on as the isProfileValid flag.
        logAndInvokeCallbacks(newResult, stat, queue != null, queue?.callback)
    }

    override fun submitStat(statRecord: StatRecord) {
        Log.d(
            NAMESPACE, "submitStat(\"${statRecord.name}\", ${statRecord.value})"
        )
        val profileGuid = userAgent?.getCurrentProfileGuid()
        // Without a profile the stat carries the text "null" as its guid only for logging; it is
        // never written to the database.
        val stat = StatsMapper.toStat(statRecord, profileGuid ?: "null")
        statsStore.logStatStarted(stat, false)
        if (profileGuid == null) {
            // checkProfile(null) gives ERROR_CODE_NO_USER or ERROR_CODE_NO_PROFILE here, since a
            // guid is missing.
            logSubmitStatResult(checkProfile(null), stat, false, null)
            return
        }

        // Insert and send-launch run in one coroutine so the row exists before the send job is
        // queued behind it.
        scope.launch {
            writeStatToDb(stat)
            launchSendStats(profileGuid)
        }
    }

    override fun submitStatNow(
        statRecord: StatRecord,
        callback: Callback<SubmitStatRecordResult>,
    ) {
        Log.d(
            NAMESPACE, "submitStatNow(\"${statRecord.name}\", ${statRecord.value})"
        )

        val profileGuid = userAgent?.getCurrentProfileGuid()
        val stat = StatsMapper.toStat(statRecord, profileGuid ?: "null")
        statsStore.logStatStarted(stat, true)

        // log and return early if profile was not found
        if (profileGuid == null) {
            // The non-null assertion holds because a null guid means either no user agent or no
            // current profile, and checkProfile returns an error for both.
            logAndInvokeCallbacks(
                ResultWithResponseId<SubmitStatRecordResult>(NetflixResult.withError(checkProfile(null)!!), null),
                stat, true, callback
            )
            return
        }

        val requestId = stat.uniqueKey
        // start timer to catch timeout
        val timerTask = object : TimerTask() {
            override fun run() {
                Log.d(NAMESPACE, "Callback timer timed out ")
                // If the entry is already gone, the stat was answered another way and the timeout
                // does nothing.
                val queuedCallback = pendingCallbacks[requestId] ?: return
                finishSubmitStat(
                    ResultWithResponseId<SubmitStatRecordResult>(
                        NetflixResult.withError(ERROR_CODE_TIMEOUT, "Callback timer timed out "), null
                    ),
                    queuedCallback.stat
                )
            }
        }
        // Scheduled before the entry is stored; a task that ran first would find no entry and
        // return.
        callbackTimer.schedule(timerTask, timeoutMs)

        // Enqueue callback to invoke later
        pendingCallbacks[stat.uniqueKey] = QueuedCallback(callback, stat, timerTask)
        Log.d(
            NAMESPACE, "Adding queued callback for requestUuid ${stat.uniqueKey}"
        )

        // Same ordering as submitStat: the row is inserted before the send job is queued.
        scope.launch {
            writeStatToDb(stat)
            launchSendStats(profileGuid)
        }
    }

    override fun getAggregatedStat(name: String, callback: Callback<AggregatedStat>) {
        // This id ties the started, completed and error events of one aggregated request together.
        val metrics = StatsMapper.newId()
        // Whichever of the timer or the fetch calls getAndSet(null) first receives the callback;
        // the other gets null and skips it, so the callback runs once.
        val ref: AtomicReference<Callback<AggregatedStat>?> = AtomicReference(callback)
        statsStore.logAggregatedStarted(name, metrics)
        // With a null guid, checkProfile only checks that a user agent and a current profile
        // exist.
        val error = checkProfile(null)
        if (error != null) {
            val result = NetflixResult.withError<AggregatedStat>(error)
            MainScope().launch {
                callback.onResult(result)
            }
            statsStore.logAggregatedCompleted(name, error, metrics, null)
            return
        }

        //Just in case we lose this we have a timer.
        val timer = Timer()
        // Fires only if the fetch coroutine has not cancelled the timer within timeoutMs.
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Only invoke the callback if it was not invoked yet
                ref.getAndSet(null)?.let {
                    invokeCallback(
                        it, NetflixResult.withError(ERROR_CODE_TIMEOUT)
                    )
                }
                statsStore.logAggregatedCompleted(name, ERROR_CODE_TIMEOUT, metrics, null)
            }
        }, timeoutMs)

        // Make sure any stats from this profileGuid are sent to the server before we fetch them.
        try {
            val profileGuid = userAgent?.getCurrentProfileGuid()
            // Queued before the fetch below on the same single thread, so the profile's pending
            // stats are uploaded first; a null guid throws here and is only logged.
            launchSendStats(profileGuid!!)
        } catch (ex: Exception) {
            Log.w(
                NAMESPACE, "Failed to flush stats queue before fetching aggregated stat $name", ex
            )
        }

        scope.launch {
            Log.d(NAMESPACE, "getAggregatedStat start")

            val result = try {
                aggregatorFactory(userAgent!!)
                    .fetch(name, metrics)
            } catch (exception: Exception) {
                Log.w(
                    NAMESPACE, "Failed to fetch aggregated Stat $name", exception
                )
                handleException(
                    ERROR_CODE_UNKNOWN, exception, metrics
                )
                // A failed fetch becomes an unknown-error result with no response id.
                ResultWithResponseId<AggregatedStat>(NetflixResult.withError(ERROR_CODE_UNKNOWN), null)
            }

            // Only invoke the callback if the timer has not done so
            ref.getAndSet(null)?.let {
                invokeCallback(it, result.result)
            }
            timer.cancel()
            statsStore.logAggregatedCompleted(
                name, result.result.error?.code ?: 0, metrics, result.responseId
            )
            Log.d(NAMESPACE, "getAggregatedStat end")
        }
    }

    private fun logSubmitStatResult(
        error: Int?,
        stat: Stat,
        isProfileValid: Boolean,
        extraInfo: String?,
    ) {
        Log.d(NAMESPACE, "logSubmitStatResult $stat")
        // A null error means success and is logged to the sink as 0.
        if (error != null) Log.e(
            NAMESPACE,
            "submitStat(\"${stat.name}\", ${stat.value.toInt()}) failed with error code $error"
        )

        statsStore.logStatCompleted(stat, error ?: 0, isProfileValid, extraInfo)
    }

    private fun logAndInvokeCallbacks(
        result: ResultWithResponseId<SubmitStatRecordResult>, stat: Stat, isProfileValid: Boolean,
        callback: Callback<SubmitStatRecordResult>?,
    ) {
        Log.d(NAMESPACE, "logAndInvokeCallbacks $stat")
        // The callback runs on the main thread via MainScope, while sink logging below happens on
        // the calling thread whether or not a callback exists.
        if (callback != null) {
            val result = result.result
            MainScope().launch {
                val code = result.error?.code ?: 0
                val submittedStat = result.data?.submittedStat
                Log.d(
                    NAMESPACE,
                    "Callback result for statItem(${submittedStat?.name}, ${submittedStat?.value}) is $code"
                )
                callback.onResult(result)
            }
        } else Log.d(NAMESPACE, "Callback is null for stat $stat")

        logSubmitStatResult(
            result.result.error?.code, stat, isProfileValid, result.responseId
        )
    }

    // Checks run in order: no user agent gives -2, no current profile gives -3, a given guid that
    // differs from the current one gives -4, otherwise null; a null guid skips the match check.
    private fun checkProfile(profileGuid: String?): Int? = when {
        userAgent == null -> ERROR_CODE_NO_USER
        userAgent!!.getCurrentProfileGuid() == null -> ERROR_CODE_NO_PROFILE
        profileGuid != null && profileGuid != userAgent!!.getCurrentProfileGuid() -> ERROR_CODE_WRONG_PROFILE
        else -> null
    }

    // Writes the error to the log, prints the stack trace in debug builds, and sends it to the
    // crash reporter and the sink.
    private fun handleException(code: Int, e: Exception, stat: String?) {
        Log.e(NAMESPACE, "handleException $code, $e")
        if (DebugUtils.isDebugBuild()) e.printStackTrace()
        CrashReporterProvider.getReporter().logHandledException(e)
        statsStore.logStatError(code, e, stat)
    }

    private fun cleanupStatsFromOldAccount() {
        Log.d(NAMESPACE, "cleanupStatsFromOldAccount")
        // Returns early when there is no user agent or no profile list; the valid guid set is
        // built on the calling thread before deletion moves to the dispatcher.
        val profiles = userAgent?.getAllProfiles() ?: return
        val validProfiles = mutableSetOf<String>()
        profiles.forEach {
            validProfiles.add(it.profileGuid)
        }

        scope.launch {
            val db = statsDb
            // A stored guid that belongs to none of the account's current profiles marks all its
            // stats for deletion.
            val invalidProfiles = db.getProfileGuids().filter { !validProfiles.contains(it) }
            val invalidStats = mutableListOf<Stat>()
            invalidProfiles.forEach {
                val stats = db.getStats(it)
                Log.d(
                    NAMESPACE, "Deleting ${stats.size} stat entries for profile $it"
                )
                invalidStats.addAll(stats)
            }
            if (invalidStats.isNotEmpty()) {
                db.deleteAll(invalidStats)
                Log.d(
                    NAMESPACE, "cleanupStatsFromOldAccount: deleted ${invalidStats.size} stats"
                )
            } else Log.d(NAMESPACE, "cleanupStatsFromOldAccount: nothing to delete")
            invalidStats.forEach {
                // Each deleted stat is reported as completed with ERROR_CODE_NO_PROFILE.
                statsStore.logStatCompleted(it, ERROR_CODE_NO_PROFILE, false, null)
            }
        }
    }

    private fun cleanupPendingCallbacks(errorCode: Int) {
        Log.d(
            NAMESPACE, "cleanupPendingCallbacks start"
        )
        //------------ Return early pending callbacks -----------------//
        // If there are pending callbacks, return early with error code
        // Remove all stats from queue for which there were pending callbacks
        val statsList = mutableListOf<Stat>()
        pendingCallbacks.forEach { (_, queuedCallback) ->
            val stat = queuedCallback.stat
            Log.d(NAMESPACE, "Early return callback for $stat")
            // Cancelling the timer keeps the timeout task from firing for an entry that is about
            // to be cleared.
            queuedCallback.timerTask.cancel()
            logAndInvokeCallbacks(
                ResultWithResponseId<SubmitStatRecordResult>(NetflixResult.withError(errorCode), null),
                stat, true, queuedCallback.callback
            )
            statsList.add(stat)
        }
        pendingCallbacks.clear()

        // Delete all queued stats because callbacks were failed out!
        scope.launch {
            statsList.forEach {
                Log.d(NAMESPACE, "cleanupPendingCallbacks: $it deleted")
                statsDb.delete(it)
            }
        }
        Log.d(NAMESPACE, "cleanupPendingCallbacks end")
    }

    private fun writeStatToDb(stat: Stat) {
        statsDb.insert(stat)
        Log.d(NAMESPACE, "writeStatToDb $stat")
    }

    private fun invokeCallback(
        callback: Callback<AggregatedStat>,
        result: NetflixResult<AggregatedStat>,
    ) {
        // Callbacks are always delivered on the main thread.
        MainScope().launch {
            callback.onResult(result)
        }
    }

    // Bundles what a timeout or completion needs: the caller's callback, the stat to finish, and
    // the timer task to cancel.
    private data class QueuedCallback(
        val callback: Callback<SubmitStatRecordResult>,
        val stat: Stat,
        val timerTask: TimerTask,
    )
}
