/*
 * Runs cloud-save slot operations (save, read, delete, list ids, resolve conflict) for the
 * signed-in user, and syncs pending profile events when the network becomes validated. setUp must
 * run first: it stores the user agent and slot database that the operations and metricFor read,
 * and registers one network callback. Each operation builds its operation object, runs it, turns
 * any thrown exception into an error result with a metric and a store report, then passes the
 * result to the callback through OperationUtils.runCallback. All but the slot-id listing get the
 * shared OperationQueue, so cancelPending can reach them.
 */
package com.netflix.nfgsdk.internal.cloudsave.operations

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.internal.GameClock
import com.netflix.games.metrics.MetricsReporter
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.DebugFlags
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveError
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDatabase
import com.netflix.nfgsdk.internal.cloudsave.events.CloudSaveReporter
import com.netflix.nfgsdk.internal.cloudsave.queue.OperationQueue
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OperationManager(private val cloudSaveStore: CloudSaveReporter, private val context: Context, override val coroutineContext: CoroutineContext, private val metrics: MetricsReporter) : CoroutineScope {
    private val operationQueue = OperationQueue()
    /**
     * Delegates to the shared queue, so it only affects operations that were handed
     * operationQueue.
     */
    fun cancelPending() = operationQueue.cancelAll()

    /**
     * A non-null value means a listener is already registered, so later setUp calls only swap
     * userAgent and slotDatabase and never register a second callback.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Set by setUp and read by every operation and by metricFor, so setUp has to run before any of
     * them.
     */
    lateinit var userAgent: UserAgent
        private set

    lateinit var slotDatabase: SlotDatabase
        private set

    /**
     * Time base for the sync throttle. It is reset when validation is lost or the network is lost,
     * and moved forward each time a sync is dispatched.
     */
    private var lastCheckTime = GameClock.elapsedMillis()
    /**
     * For example, if validation returns 25,000 ms after lastCheckTime a sync runs. At 15,000 ms
     * it is skipped and lastCheckTime is left unchanged.
     */
    private val minElapsedMs = 20_000 // minimum time in ms between two syncs triggered by network validation
    /**
     * Compared with a CancellationException message in logError to recognise cancellations caused
     * by sign-out.
     */
    private val signOutExceptionMessage = "user signed out"

    fun setUp(userAgent: UserAgent, slotDatabase: SlotDatabase) {
        this.userAgent = userAgent
        this.slotDatabase = slotDatabase
        if (networkCallback != null) return
        Log.debug("nf_cloudsave_operationmanager", "setupNetworkListener loggedIn: ${userAgent.currentProfileGuid != null}")
        lastCheckTime = GameClock.elapsedMillis()
        // Captured by the callback below. It records whether the last seen state was validated, so
        // only an unvalidated-to-validated change can start a sync.
        var validated = false
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
                // Losing validation resets the clock, so the next validation must arrive more than
                // minElapsedMs later to trigger a sync.
                if (!capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    if (validated) {
                        validated = false
                        lastCheckTime = GameClock.elapsedMillis()
                    }
                    return // ignore non-verified updates
                }

                if (validated) return  // only worry about unverified -> verified
                validated = true // don't trigger unless unverified -> verified

                Log.debug("nf_cloudsave_operationmanager", "network-metric: CloudSave onCapabilitiesChanged validated")
                val now = GameClock.elapsedMillis()
                val elapsedTime = now - lastCheckTime

                // Strictly greater, so a gap of exactly 20,000 ms does not sync.
                if (elapsedTime > minElapsedMs) {
                    Log.debug("nf_cloudsave_operationmanager", "network-metric: CloudSave dispatched elapsed=$elapsedTime")

                    // Runs in this manager's coroutineContext, so the connectivity callback
                    // returns without waiting for the sync.
                    launch {
                        // Trigger Event sync, but only profileGuids belonging to user that is currently logged in
                        val slotDbProfileGuids = this@OperationManager.slotDatabase.getProfileGuids()
                        val profiles = userAgent.allProfiles.orEmpty()
                        // Only GUIDs both stored in the slot database and owned by the current
                        // account are synced. A null profile list becomes empty, so nothing is
                        // synced.
                        val validProfileGuids = profiles.map { it.profileGuid }.intersect(slotDbProfileGuids)
                        Log.debug(
                            "nf_cloudsave_operationmanager",
                            "network onAvailable:  sync pending events for ${validProfileGuids.size} profiles elapsedTime: $elapsedTime ($minElapsedMs)"
                        )

                        // log if trying to sync events for profileGuid that no longer belong to logged in user
                        val discardCount = slotDbProfileGuids.minus(validProfileGuids).size
                        // Profiles in the database that belong to another account are only logged
                        // here; their data is left alone.
                        if (discardCount > 0) {
                            Log.debug("nf_cloudsave_operationmanager", "Skipping sync of $discardCount profiles since they don't belong to the currently logged in account")
                        }

                        validProfileGuids.forEach {
                            Log.debug("nf_cloudsave_operationmanager", "sync pending events for profileGuid $it")

                            // Each valid profile gets its own SyncProfileOperation, which receives
                            // the shared queue.
                            SyncProfileOperation(it, userAgent, this@OperationManager.slotDatabase, cloudSaveStore, metrics, operationQueue).sync()
                        }
                    }

                    // Set when the sync is dispatched, not when it finishes, so the throttle
                    // counts from the moment of launch.
                    lastCheckTime = now
                }
            }

            // Clears both the flag and the clock, so the next validated network is treated as a
            // fresh transition.
            override fun onLost(network: Network) {
                validated = false
                lastCheckTime = GameClock.elapsedMillis()
            }
        }

        this.networkCallback = networkCallback
        // Limits notifications to internet-capable networks on Wi-Fi or cellular transport.
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    suspend fun saveSlot(
        slot: Slot,
        overwrite: Boolean,
        slotDb: SlotDatabase,
        callback: Callback<WritePlayerBlobResult>
    ) {
        // Reuses the slot's tracking id when it has one, so the success path and the error report
        // below carry the same id.
        val trackingId = slot.trackingId ?: OperationUtils.newTrackingId()
        val result = try {
            val profileGuid = slot.profileGuid
            val slotId = slot.slotId
            // A null gameId throws here. The catch below turns that into an error result instead
            // of letting it escape.
            val gameId = slot.gameId!!
            SaveSlotOperation(trackingId, profileGuid,slotId, userAgent, slotDb, gameId, cloudSaveStore, overwrite,this.metrics,operationQueue).save()
        } catch (e: Exception) {
            val errorCode = metricFor(slot.profileGuid)
            // The store report is sent on any failure, including sign-out cancellations that
            // logError later leaves unreported.
            cloudSaveStore.reportSaveSlot(
                trackingId,
                slot.slotId,
                errorCode,
                null,
                null,
                null
            )
            logError("saveSlot(\"${slot.slotId}\") threw an exception", errorCode, e)
            NetflixResult.withError(errorCode.toStatus())
        }
        // Reached on both success and failure, so the callback gets exactly one result per call.
        OperationUtils.runCallback { callback.onResult(result) }
    }

    suspend fun readSlot(
        profileGuid: String,
        slotId: String,
        gameId: String,
        slotDb: SlotDatabase,
        callback: Callback<ReadPlayerBlobResult>
    ) {
        val result = try {
            // Unlike save and delete, read has no tracking id, and its failure report is keyed by
            // gameId and slotId.
            ReadSlotOperation(profileGuid,slotId, userAgent, slotDb, cloudSaveStore, gameId,this.metrics,operationQueue).read()
        } catch (e: Exception) {
            val errorCode = metricFor(profileGuid)
            logError("readSlot(\"$slotId\") threw an exception", errorCode, e)
            cloudSaveStore.reportReadSlot(gameId, slotId, errorCode, null, null, null, null)
            NetflixResult.withError(errorCode.toStatus())
        }
        OperationUtils.runCallback { callback.onResult(result) }
    }

    suspend fun deleteSlot(
        slot: Slot,
        slotDb: SlotDatabase,
        callback: Callback<DeletePlayerBlobResult>
    ) {
        val trackingId = slot.trackingId ?: OperationUtils.newTrackingId()
        val result = try {
            val profileGuid = slot.profileGuid
            val slotId = slot.slotId
            // The operation's own result type is converted to a NetflixResult so that both
            // branches produce the same callback type.
            DeleteSlotOperation(profileGuid,slotId,userAgent,slotDb,cloudSaveStore, trackingId,false, this.metrics,operationQueue).delete().toNetflixResult()
        } catch (e: Exception) {
            val errorCode = metricFor(slot.profileGuid)
            logError("deleteSlot(\"${slot.slotId}\") threw an exception", errorCode, e)
            cloudSaveStore.reportDeleteSlot(trackingId,slot.slotId,errorCode,null,null,null)
            NetflixResult.withError(errorCode.toStatus())
        }
        OperationUtils.runCallback { callback.onResult(result) }
    }

    fun getSlotIds(
        profileGuid: String,
        gameId: String,
        slotDb: SlotDatabase,
        callback: Callback<List<String>>
    )  {
        // Returns at once. The operation and the callback run later in this manager's scope,
        // unlike the suspend methods above, which run in the caller's coroutine.
        launch {
            val result = try {
                // This operation is not given operationQueue, so cancelPending does not reach it.
                GetSlotIdsOperation(profileGuid,userAgent,
                    slotDb, cloudSaveStore,gameId,metrics).getSlotIds()
            } catch (e: Exception) {
                val errorCode = metricFor(profileGuid)
                logError("getSlotIds() threw an exception", errorCode, e)
                cloudSaveStore.reportGetSlotIds(gameId,errorCode,null)
                NetflixResult.withError(errorCode.toStatus())
            }
            OperationUtils.runCallback { callback.onResult(result) }
        }
    }

    fun resolveConflict(
        gameId: String,
        profileGuid: String,
        slotId: String,
        resolution: ConflictResolution,
        slotDb: SlotDatabase,
        callback: Callback<Unit>
    )  {
        // Launched like getSlotIds, so callers only learn the outcome through the callback.
        launch {
            val result = try {
                ResolveConflictOperation(gameId,profileGuid,slotId,userAgent, slotDb,resolution,cloudSaveStore,this@OperationManager.metrics,operationQueue).resolve()
            } catch (e: Exception) {
                val errorCode = metricFor(profileGuid)
                logError("resolveConflict(\"$slotId\") threw an exception", errorCode, e)
                cloudSaveStore.reportResolveConflict(gameId, slotId, errorCode, resolution, null, null, null)
                NetflixResult.withError(errorCode.toStatus())
            }
            OperationUtils.runCallback { callback.onResult(result) }
        }
    }

    private fun logError(message: String, metric: CloudSaveError, e: Throwable) {
        // Sign-out cancellations skip the log and reportError, but the caller has already sent its
        // per-operation report and still returns an error result.
        if (e is CancellationException && e.message == signOutExceptionMessage) {
            return // cancellations caused by sign-out are not reported
        }
        Log.error("nf_cloudsave_operationmanager", "$message: $e")
        if (DebugFlags.isEnabled()) {
            e.printStackTrace()
        }
        // Sends the generic error report that sits alongside the per-operation report the caller
        // sends.
        cloudSaveStore.reportError(metric, e,null)
    }

    /**
     * Takes the profile the operation started with. If the current profile has changed since, for
     * example a call started for A while B is now current, the failure is reported as a player
     * switch; otherwise it is INTERNAL.
     */
    private fun metricFor(profileGuid: String): CloudSaveError {
        return if (profileGuid != this.userAgent.currentProfileGuid) {
            // they switched profiles while the operation was running
            CloudSaveError.INTERRUPTED_BY_PLAYER_SWITCH
        } else {
            CloudSaveError.INTERNAL
        }
    }

    companion object
}
