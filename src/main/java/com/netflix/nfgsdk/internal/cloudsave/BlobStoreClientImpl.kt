/*
 * Implements BlobStoreApi for cloud saves. Each public call logs a start event under a fresh
 * random id, then, on the coroutine scope, waits for platform initialisation and the current
 * profile guid. It then either hands the request to BlobRequestQueue, or reports the error to the
 * logger and the callback itself. initPlatform is started eagerly from init and awaited again by
 * every call; it is the only place that sets userAgent, initialises the queue with the database
 * and registers the network callback. Until it succeeds, calls fail with code -2 and the next call
 * retries. The network callback and flush() push queued work out when connectivity returns.
 */
package com.netflix.nfgsdk.internal.cloudsave

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.netflix.games.Callback
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.network.NetworkMonitor as GamesClient
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.BlobStoreApi
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseManager as BlobDatabase
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseManagerImpl as BlobDatabaseImpl
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveLogger
import com.netflix.nfgsdk.internal.cloudsave.queue.BlobRequestQueue
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Main cloud save client implementation.
 */
internal class BlobStoreClientImpl(
    private val store: CloudSaveLogger,
    gameAppContext: GameAppContext,
    private val platform: NetflixPlatform,
    private val gamesClient: GamesClient,
    private val scope: CoroutineScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob())
) : BlobStoreApi {
    /**
     * Set only inside initPlatform on success, so it stays null until the platform reports OK and
     * a guid lookup before then yields null.
     */
    private var userAgent: UserAgent? = null
    private val database: BlobDatabase = BlobDatabaseImpl(gameAppContext.context, store)
    /**
     * Read without the mutex by the fast path in initPlatform and by the network callback; only OK
     * stops further init attempts.
     */
    private var platformStatus = StatusCode.UNKNOWN
    private val initMutex = Mutex()
    /**
     * Shares the client's coroutine context, so queue work runs under the same dispatcher and
     * SupervisorJob as the calls here.
     */
    private val queue = BlobRequestQueue(store, gameAppContext.context, gamesClient, scope.coroutineContext)
    /**
     * getSystemService can return null, which is why callback registration below uses a safe call.
     */
    private val connectivity = gameAppContext.context.getSystemService(ConnectivityManager::class.java)

    /**
     * Saves made offline go out when a validated network comes back, as the older cloud-save
     * generation's network callback synced them: each change from not validated to validated
     * flushes.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Tracks the last seen validation state so only a false-to-true edge flushes; two
        // validated updates in a row produce one flush, not two.
        private var validated = false

        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
            val nowValidated = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            // The OK check keeps a flush from running before initPlatform has initialised the
            // queue.
            if (nowValidated && !validated && platformStatus == StatusCode.OK) flush()
            validated = nowValidated
        }

        override fun onLost(network: Network) {
            // Resetting here lets the next validated network trigger a flush again.
            validated = false
        }
    }

    init {
        // Starts initialisation early; public calls still await initPlatform, so they never depend
        // on this launch having finished.
        scope.launch { initPlatform() }
    }

    // Initialises the Netflix platform once; later calls return the stored status
    private suspend fun initPlatform(): StatusCode {
        // Fast path avoids taking the mutex once init has succeeded; any other status falls
        // through and retries.
        if (platformStatus == StatusCode.OK) return platformStatus
        initMutex.withLock {
            // Rechecked under the lock because a coroutine that waited on the mutex may find
            // another one already finished init.
            if (platformStatus == StatusCode.OK) return platformStatus
            val status = platform.fetchStatus()
            // Registration happens only on this branch, and the OK guard above lets it succeed at
            // most once, so the callback is registered at most once.
            if (status.isSucceeded()) {
                userAgent = platform.services()?.getService(UserAgent::class.java)
                queue.initialize(userAgent!!, database)
                val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
                connectivity?.registerNetworkCallback(request, networkCallback)
                Log.info("nf_BlobStoreClientImpl", "Netflix platform init success")
            } else {
                Log.error("nf_BlobStoreClientImpl", "Netflix platform init failed with ${status.statusCode}")
            }
            // Written last, after the queue and callback are set up, so callers seeing OK find
            // them ready; a failed status is stored but retried on the next call.
            platformStatus = status.statusCode
        }
        return platformStatus
    }

    override fun getPlayerBlobs(callback: Callback<List<String>>) {
        // Random id ties this call's start event to its matching end event, whether the queue or
        // the error branch logs it.
        val s = CloudSaveUtils.newRandomId()
        store.onGetIdsStart(s)
        // Launch coroutine to init platform and get the list
        scope.launch {
            val status = initPlatform()
            val guid = userAgent?.getCurrentProfileGuid()
            when (val platformError = toError(status, guid)) {
                // The non-null assertion holds because toError returns null only when the guid is
                // non-null.
                null -> queue.getPlayerBlobs(s, guid!!, callback)
                else -> {
                    // Update metric with error code
                    store.onGetIdsEnd(s, CloudSaveStatus.fromErrorCode(platformError.code), null)
                    CloudSaveUtils.withNonCancellable {
                        callback.onResult(NetflixResult.withError(platformError))
                    }
                }
            }
        }
    }

    override fun writePlayerBlob(name: String, container: BlobContainer, callback: Callback<WritePlayerBlobResult>) {
        val s = CloudSaveUtils.newRandomId()
        store.onSaveSlotStart(s, name, container.blob)
        scope.launch {
            // Initialise the platform if needed
            val status = initPlatform()
            val guid = userAgent?.getCurrentProfileGuid()
            // Platform and profile errors are checked first, so a failed platform reports -2 even
            // for an empty blob.
            var error = toError(status, guid)
            if (error == null) {
                // Validate input data
                if (container.blob == null || container.blob!!.size == 0) {
                    // A null blob or one of zero bytes is rejected with -1005 before anything is
                    // queued.
                    error = Error(-1005)
                }
            }
            when (error) {
                null -> {
                    // The payload goes to the queue as base64 text, the form slots store and send.
                    val payloadHash = CloudSaveUtils.encodeBase64(container.blob)
                    queue.writePlayerBlob(s, guid!!, name, payloadHash, callback)
                }
                else -> {
                    // On every error path the end event is logged here, because the queue never
                    // sees the request.
                    store.onSaveSlotEnd(s, name, CloudSaveStatus.fromErrorCode(error.code), null, null, null)
                    CloudSaveUtils.withNonCancellable {
                        callback.onResult(NetflixResult.withError(error))
                    }
                }
            }
        }
    }

    override fun readPlayerBlob(name: String, callback: Callback<ReadPlayerBlobResult>) {
        val s = CloudSaveUtils.newRandomId()
        store.onReadSlotStart(s, name)
        scope.launch {
            // Initialise the platform if needed
            val status = initPlatform()
            val guid = userAgent?.getCurrentProfileGuid()
            val error = toError(status, guid)
            when (error) {
                null -> queue.readPlayerBlob(s, guid!!, name, callback)
                else -> {
                    store.onReadSlotEnd(s, name, CloudSaveStatus.fromErrorCode(error.code), null, null, null, null)
                    CloudSaveUtils.withNonCancellable {
                        callback.onResult(NetflixResult.withError(error))
                    }
                }
            }
        }
    }

    override fun deletePlayerBlob(name: String, callback: Callback<DeletePlayerBlobResult>) {
        val s = CloudSaveUtils.newRandomId()
        store.onDeleteSlotStart(s, name)
        scope.launch {
            // Initialise the platform if needed
            val status = initPlatform()
            val guid = userAgent?.getCurrentProfileGuid()
            val error = toError(status, guid)
            when (error) {
                null -> queue.deletePlayerBlob(s, guid!!, name, callback)
                else -> {
                    store.onDeleteSlotEnd(s, name, CloudSaveStatus.fromErrorCode(error.code), null, null, null)
                    CloudSaveUtils.withNonCancellable {
                        callback.onResult(NetflixResult.withError(error))
                    }
                }
            }
        }
    }

    override fun resolveConflict(name: String, resolution: ConflictResolution, callback: Callback<Unit>) {
        val s = CloudSaveUtils.newRandomId()
        store.onResolveSlotStart(s, name, resolution)
        scope.launch {
            // Initialise the platform if needed
            val status = initPlatform()
            val guid = userAgent?.getCurrentProfileGuid()
            val error = toError(status, guid)
            when (error) {
                null -> { queue.resolveConflict(s, guid!!, name, resolution, callback) }
                else -> {
                    store.onResolveSlotEnd(s, name, CloudSaveStatus.fromErrorCode(error.code), resolution, null, null, null)
                    CloudSaveUtils.withNonCancellable {
                        callback.onResult(NetflixResult.withError(error))
                    }
                }
            }
        }
    }

    /** Debug (headless) command: forgets the current profile's locally kept blobs. */
    internal suspend fun clearCache() {
        // Silently does nothing if the platform is not ready or no profile is selected.
        if (initPlatform() != StatusCode.OK) return
        val profileGuid = userAgent?.getCurrentProfileGuid() ?: return
        // Deletes slots one at a time, for each id the database lists for this profile.
        database.getSlotIds(profileGuid).forEach { database.deleteSlot(profileGuid, it) }
    }

    /**
     * Flushes the database and the request queue.
     */
    fun flush() {
        // The database is closed before the queue is flushed; the network callback also runs this
        // path on each reconnect.
        database.closeDatabase()
        queue.flush()
    }

    companion object {
        /**
         * Status wins over the profile: toError(non-OK, any) gives Error(-2, status text),
         * toError(OK, null) gives Error(-3), toError(OK, guid) gives null.
         */
        private fun toError(status: StatusCode, userName: String?): Error? {
            return when {
                status != StatusCode.OK -> Error(-2, status.toString())
                userName == null -> Error(-3)
                else -> null
            }
        }
    }
}
