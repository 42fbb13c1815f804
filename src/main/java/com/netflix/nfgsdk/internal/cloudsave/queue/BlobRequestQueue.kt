/*
 * Reads, saves, deletes and conflict resolutions go through enqueue, which stores a RequestEntry
 * and keeps its callback under the entry's request uuid, then calls proceed. proceed takes the
 * oldest stored entry for that slot under the slot's mutex and dispatches it. Each handler turns
 * exceptions into an error result through failure, logs its end event with the request id, and
 * answers through deliver. userAgent and slots are lateinit, so initialize must run before any
 * request or flush. getPlayerBlobs bypasses both the queue and the lock.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue

import android.content.Context
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.Callback
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.games.internal.TimeProvider
import com.netflix.games.network.NetworkMonitor
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseManager
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveLogger
import com.netflix.nfgsdk.internal.cloudsave.queue.db.MetricStore
import com.netflix.nfgsdk.internal.cloudsave.queue.db.PendingOperationDatabase
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressDeleteSlotMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressGetSlotIdsQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The request queue behind BlobStoreClientImpl. Each request on a slot is stored in the pending
 * operation database and run in order, one at a time per profile and slot, against the slot
 * database and the backend's NGPProgress slot operations. A save made offline, or that cannot reach
 * the backend, stays in the slot database waiting for upload until [flush] sends it; a save the
 * backend refuses because the slot changed elsewhere becomes a conflict the game resolves.
 */
internal class BlobRequestQueue(
    private val logger: CloudSaveLogger,
    context: Context,
    private val network: NetworkMonitor,
    override val coroutineContext: CoroutineContext,
) : CoroutineScope {
    /**
     * Both are set by initialize. Reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userAgent: UserAgent
    private lateinit var slots: DatabaseManager

    /**
     * Entries stored here are matched by request uuid with the callbacks kept in callbacks.
     * proceed discards any entry whose callback is gone.
     */
    private val requests = PendingOperationDatabase(context)
    private val callbacks = MetricStore()
    /**
     * One mutex per profile and slot pair, created on demand and never removed. The map is guarded
     * by its own monitor, which enqueue also uses to number entries.
     */
    private val slotLocks = mutableMapOf<Pair<String, String>, Mutex>()
    /**
     * Starts at 0 each time the queue is built and goes into each RequestEntry as its first field.
     */
    private var sequence = 0L

    /** Runs once the platform is up; saves left waiting by an earlier run go out then. */
    fun initialize(userAgent: UserAgent, database: DatabaseManager) {
        this.userAgent = userAgent
        this.slots = database
        // flush launches its own coroutine, so initialize returns before any upload finishes.
        flush()
    }

    /** The slot ids the backend has, with those only this device holds yet; offline the stored ones. */
    fun getPlayerBlobs(requestId: String, profileGuid: String, callback: Callback<List<String>>) {
        launch {
            val result: NetflixResult<List<String>> = try {
                // The backend is asked only when the monitor reports a connection. send may still
                // return null, and that case falls back to the stored ids exactly as offline does.
                val remote = if (network.isConnected()) send { it.execute(NgpProgressGetSlotIdsQuery()) } else null
                val ids = remote?.data?.ngpProgress_slots?.map { it.slotClientId }
                    ?.plus(slots.getLocalAndConflictIds(profileGuid)) ?: slots.getSlotIds(profileGuid)
                NetflixResult.withData(ids.distinct())
            } catch (e: Exception) {
                failure(e)
            }
            // The end event is logged before the callback runs, with the id count as text, or a
            // null count on failure.
            logger.onGetIdsEnd(requestId, status(result), result.data?.size?.toString())
            deliver(callback, result)
        }
    }

    fun writePlayerBlob(requestId: String, profileGuid: String, name: String, payload: String, callback: Callback<WritePlayerBlobResult>) {
        enqueue(requestId, profileGuid, name, QueueOperation.SAVE, payload, callback)
    }

    fun readPlayerBlob(requestId: String, profileGuid: String, name: String, callback: Callback<ReadPlayerBlobResult>) {
        enqueue(requestId, profileGuid, name, QueueOperation.READ, null, callback)
    }

    fun deletePlayerBlob(requestId: String, profileGuid: String, name: String, callback: Callback<DeletePlayerBlobResult>) {
        enqueue(requestId, profileGuid, name, QueueOperation.DELETE, null, callback)
    }

    fun resolveConflict(requestId: String, profileGuid: String, name: String, resolution: ConflictResolution, callback: Callback<Unit>) {
        val operation = if (resolution == ConflictResolution.KEEP_REMOTE) {
            QueueOperation.RESOLVE_CONFLICT_REMOTE
        } else {
            QueueOperation.RESOLVE_CONFLICT_LOCAL
        }
        enqueue(requestId, profileGuid, name, operation, null, callback)
    }

    /** Uploads every save still waiting for the network, slot by slot in the queue's order. */
    fun flush(): Job = launch {
        try {
            for (profileGuid in slots.getProfileGuidsWithPendingUploads()) {
                // distinct removes duplicate ids, so each slot is uploaded at most once per flush.
                for (name in slots.getSlotIdsByState(profileGuid, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal).distinct()) {
                    // This is the same mutex that proceed holds, so a flushed upload never
                    // overlaps a queued request on the same slot.
                    lockOf(profileGuid, name).withLock {
                        val waiting = slots.getSlot(profileGuid, name, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
                        if (waiting?.content != null) {
                            // A waiting save stored without a request uuid gets a new random one
                            // for this upload.
                            val requestUuid = waiting.requestUuid ?: CloudSaveUtils.newRandomId()
                            val status = upload(profileGuid, name, waiting.content, waiting.lastSnapshotId, requestUuid)
                            Log.debug(TAG, "flushed $name: $status")
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // One failure ends the whole flush. Slots not reached yet are not tried until the next
            // flush.
            logger.onError(CloudSaveUtils.errorMetric(e), e, "flush failed")
        }
    }

    private fun enqueue(requestId: String, profileGuid: String, name: String, operation: QueueOperation, payload: String?, callback: Any) {
        launch {
            val entry = synchronized(slotLocks) {
                // The entry is built under the lock map's monitor, so ++sequence gives concurrent
                // enqueues distinct, rising numbers.
                RequestEntry(++sequence, profileGuid, name, payload, TimeProvider.currentTimeMillis(), requestId, operation.ordinal)
            }
            // registered becomes true only after both the callback and the entry are stored. The
            // catch combines it with the callbacks removal to decide whether this caller is still
            // owed an answer.
            var registered = false
            try {
                callbacks.put(entry.requestUuid, callback)
                requests.insert(entry)
                registered = true
                // Runs at most one live request: the oldest stored for this slot, which may belong
                // to an earlier caller. If proceed has already taken and answered this request,
                // callbacks.remove returns null, registered is true, and no second answer is sent.
                proceed(profileGuid, name)
            } catch (e: Exception) {
                // The request store failed before the request ran: its caller still gets an answer.
                @Suppress("UNCHECKED_CAST")
                if (callbacks.remove(entry.requestUuid) != null || !registered) deliver(callback as Callback<Any?>, failure(e))
            }
        }
    }

    /** Runs the oldest queued request of this profile and slot; each enqueue is paired with one proceed. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun proceed(profileGuid: String, name: String) = lockOf(profileGuid, name).withLock {
        var entry: RequestEntry
        var callback: Any?
        do {
            // An empty store for this slot ends proceed without running anything.
            entry = requests.get(profileGuid, name) ?: return@withLock
            // The entry is removed before it runs, so a request that fails partway is never picked
            // up again by a later proceed.
            requests.delete(profileGuid, name, entry.requestUuid)
            // A request left from an earlier run has lost its caller, so it is dropped.
            callback = callbacks.remove(entry.requestUuid)
        } while (callback == null)
        val id = entry.requestUuid
        // type stores the QueueOperation ordinal, so reordering the enum would misread entries
        // already stored.
        when (QueueOperation.values()[entry.type]) {
            QueueOperation.SAVE -> save(id, profileGuid, name, entry.content.orEmpty(), callback as Callback<WritePlayerBlobResult>)
            QueueOperation.READ -> read(id, profileGuid, name, callback as Callback<ReadPlayerBlobResult>)
            QueueOperation.DELETE -> delete(id, profileGuid, name, callback as Callback<DeletePlayerBlobResult>)
            QueueOperation.RESOLVE_CONFLICT_LOCAL -> resolve(id, profileGuid, name, ConflictResolution.KEEP_LOCAL, callback as Callback<Unit>)
            QueueOperation.RESOLVE_CONFLICT_REMOTE -> resolve(id, profileGuid, name, ConflictResolution.KEEP_REMOTE, callback as Callback<Unit>)
            // enqueue is never given GET_IDS, so this branch throws only for a stored entry of
            // that type.
            QueueOperation.GET_IDS -> error("GetIds is not queued: $name")
        }
    }

    private suspend fun save(requestId: String, profileGuid: String, name: String, payload: String, callback: Callback<WritePlayerBlobResult>) {
        val result: NetflixResult<WritePlayerBlobResult> = try {
            // Each save is made on top of the version that findVersion reports from the slot
            // database.
            val status = upload(profileGuid, name, payload, CloudSaveUtils.findVersion(profileGuid, name, slots), requestId)
            // OK covers both an upload that reached the backend and a save left waiting. A
            // conflict or an unrecognised answer becomes an error code.
            if (status.isError()) NetflixResult.withError(status.code()) else NetflixResult.withData(WritePlayerBlobResult())
        } catch (e: Exception) {
            failure(e)
        }
        logger.onSaveSlotEnd(requestId, name, status(result), null, null, null)
        deliver(callback, result)
    }

    /**
     * Sends a save made on top of snapshot [snapshotId]. Offline, or when the backend can't be
     * reached, it waits for upload; the backend's answer either makes it the remote copy or, when the
     * slot moved on elsewhere, a conflict beside the backend's copy.
     */
    private suspend fun upload(profileGuid: String, name: String, payload: String, snapshotId: String?, requestUuid: String): CloudSaveStatus {
        // Built first because it serves three cases: stored when offline, stored when the backend
        // can't be reached, and the source of the conflict row's timestamp.
        val waiting = Slot(
            profileGuid, name, payload, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal, snapshotId, requestUuid, TimeProvider.currentTimestamp(),
        )
        if (!network.isConnected()) {
            slots.saveSlot(waiting)
            return CloudSaveStatus.OK
        }
        // The in-flight row marks an upload in progress. It is removed if the call throws, and
        // otherwise inside the transaction below.
        slots.saveSlot(CloudSaveUtils.createInFlightSlot(profileGuid, name, requestUuid, data = payload, token = snapshotId))
        val response = try {
            send { it.execute(NgpProgressSaveSlotMutation(name, snapshotId, payload, CloudSaveUtils.crc32Of(payload))) }
        } catch (e: Exception) {
            slots.deleteSlot(profileGuid, name, SlotState.LOCAL_IN_FLIGHT.ordinal)
            throw e
        }
        val outcome = response?.data?.ngpProgress_saveSlot
        // The in-flight row's removal and its replacement happen in one transaction, so they are
        // committed together.
        return slots.transaction {
            deleteSlot(profileGuid, name, SlotState.LOCAL_IN_FLIGHT.ordinal)
            val saved = outcome?.onNGPProgress_SaveSlotSuccess?.slot?.currentSnapshot?.snapshotLite
            val conflict = outcome?.onNGPProgress_SlotConflictError
            when {
                // The backend was unreachable. The save is stored as waiting and reported OK, and
                // flush sends it later.
                response == null -> {
                    saveSlot(waiting)
                    CloudSaveStatus.OK
                }
                saved != null -> {
                    deleteOtherStateSlot(profileGuid, name, SlotState.REMOTE.ordinal)
                    // The new remote row records the backend's snapshot id and creation time, with
                    // no request uuid.
                    saveSlot(Slot(profileGuid, name, payload, SlotState.REMOTE.ordinal, saved.id, null, saved.createTimestamp.toString()))
                    CloudSaveStatus.OK
                }
                conflict != null -> {
                    val remote = conflict.currentSnapshot?.snapshot
                    // The waiting copy is replaced by the conflict row, so flush stops uploading
                    // this save until the game resolves the conflict.
                    deleteSlot(profileGuid, name, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
                    // The local side carries the backend's snapshot id, so keeping it saves over that snapshot.
                    saveSlot(Slot(profileGuid, name, payload, SlotState.CONFLICT.ordinal, remote?.id, requestUuid, waiting.remoteTimestamp))
                    if (remote != null) {
                        saveSlot(
                            Slot(
                                profileGuid, name, remote.directDownload.base64Data, SlotState.REMOTE.ordinal, remote.id, null,
                                remote.createTimestamp.toString(),
                            ),
                        )
                    }
                    CloudSaveStatus.SLOT_CONFLICT
                }
                else -> CloudSaveStatus.BLOB_NAME_INVALID
            }
        }
    }

    /**
     * A slot in conflict reads as an empty blob with the conflict; a save not uploaded yet reads as
     * itself; else the backend's copy, which is kept, or offline the copy last kept.
     */
    private suspend fun read(requestId: String, profileGuid: String, name: String, callback: Callback<ReadPlayerBlobResult>) {
        val result: NetflixResult<ReadPlayerBlobResult> = try {
            val pair = CloudSaveUtils.findSlotPair(profileGuid, name, slots)
            // A conflict is reported only when a remote row exists. A conflict row alone falls
            // through to the local or remote branch.
            val inConflict = slots.getSlot(profileGuid, name, SlotState.CONFLICT.ordinal) != null
            when {
                inConflict && pair.remote != null -> NetflixResult.withData(
                    ReadPlayerBlobResult(Base64BlobContainer(null, null), CloudSaveUtils.toConflict(pair)),
                )
                // A local copy from findSlotPair is returned as stored, without asking the
                // backend.
                pair.local != null -> blob(pair.local)
                else -> readRemote(profileGuid, name, pair.remote)
            }
        } catch (e: Exception) {
            failure(e)
        }
        logger.onReadSlotEnd(requestId, name, status(result), result.data?.blob?.blob, null, null, null)
        deliver(callback, result)
    }

    private suspend fun readRemote(profileGuid: String, name: String, kept: Slot?): NetflixResult<ReadPlayerBlobResult> {
        val response = if (network.isConnected()) send { it.execute(NgpProgressReadSlotQuery(name)) } else null
        if (response == null) {
            // Offline or unreachable: the kept remote copy is returned if there is one, else a
            // NETWORK error.
            return kept?.let { blob(it) } ?: NetflixResult.withError(CloudSaveStatus.NETWORK.code())
        }
        val snapshot = response.data?.ngpProgress_slot?.onNGPProgress_Slot?.currentSnapshot?.snapshot
            ?: return NetflixResult.withError(CloudSaveStatus.BLOB_NAME_NOT_FOUND.code())
        val remote = Slot(
            profileGuid, name, snapshot.directDownload.base64Data, SlotState.REMOTE.ordinal, snapshot.id, null,
            snapshot.createTimestamp.toString(),
        )
        // Stored so that a later offline read can return this copy.
        slots.saveSlot(remote)
        return blob(remote)
    }

    /** Deletes the slot on the backend, on top of the snapshot this device knows, then here. */
    private suspend fun delete(requestId: String, profileGuid: String, name: String, callback: Callback<DeletePlayerBlobResult>) {
        val result: NetflixResult<DeletePlayerBlobResult> = try {
            // Null when no remote row is stored, and the delete is then sent without a snapshot
            // id.
            val snapshotId = slots.getSnapshotId(profileGuid, name, SlotState.REMOTE.ordinal)
            val response = if (network.isConnected()) send { it.execute(NgpProgressDeleteSlotMutation(name, snapshotId)) } else null
            val outcome = response?.data?.ngpProgress_deleteSlot
            val current = outcome?.onNGPProgress_SlotConflictError?.currentSnapshot?.snapshot
            when {
                // An offline delete is not kept for later. The caller gets NETWORK and nothing
                // local changes.
                response == null -> NetflixResult.withError(CloudSaveStatus.NETWORK.code())
                outcome?.onNGPProgress_DeleteSlotSuccess != null -> {
                    // The slot is removed locally only after the backend confirms the delete.
                    slots.deleteSlot(profileGuid, name)
                    NetflixResult.withData(DeletePlayerBlobResult())
                }
                current != null -> {
                    // The slot changed elsewhere: its new copy is kept, and a new delete goes on top of it.
                    slots.saveSlot(
                        Slot(
                            profileGuid, name, current.directDownload.base64Data, SlotState.REMOTE.ordinal, current.id, null,
                            current.createTimestamp.toString(),
                        ),
                    )
                    NetflixResult.withError(CloudSaveStatus.SLOT_CONFLICT.code())
                }
                else -> NetflixResult.withError(CloudSaveStatus.BLOB_NAME_NOT_FOUND.code())
            }
        } catch (e: Exception) {
            failure(e)
        }
        logger.onDeleteSlotEnd(requestId, name, status(result), null, null, null)
        deliver(callback, result)
    }

    /** Keeping the remote copy drops the local one; keeping the local copy saves it over the remote snapshot. */
    private suspend fun resolve(requestId: String, profileGuid: String, name: String, resolution: ConflictResolution, callback: Callback<Unit>) {
        val result: NetflixResult<Unit> = try {
            val local = slots.getSlot(profileGuid, name, SlotState.CONFLICT.ordinal)
            val status = when {
                // Without a conflict row there is nothing to resolve, and the result is OK.
                local == null -> CloudSaveStatus.OK
                resolution == ConflictResolution.KEEP_REMOTE -> {
                    slots.deleteOtherStateSlot(profileGuid, name, SlotState.REMOTE.ordinal)
                    CloudSaveStatus.OK
                }
                else -> upload(profileGuid, name, local.content.orEmpty(), local.lastSnapshotId, requestId).also {
                    // If the upload ended up waiting because the device was offline or the backend
                    // unreachable, the conflict row is dropped and the waiting copy alone carries
                    // the save.
                    if (slots.getSlot(profileGuid, name, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal) != null) {
                        slots.deleteSlot(profileGuid, name, SlotState.CONFLICT.ordinal)
                    }
                }
            }
            if (status.isError()) NetflixResult.withError(status.code()) else NetflixResult.withData(Unit)
        } catch (e: Exception) {
            failure(e)
        }
        logger.onResolveSlotEnd(requestId, name, status(result), resolution, null, null, null)
        deliver(callback, result)
    }

    /** Sends one operation; null when the backend can't be reached, so the request counts as offline. */
    private suspend fun <D : Operation.Data> send(block: suspend (com.netflix.nfgsdk.internal.graphql.client.repository) -> ApolloResponse<D>): ApolloResponse<D>? =
        try {
            // Only ApolloNetworkException becomes null. Every other failure propagates to the
            // caller's catch.
            block(userAgent.graphQLRepository)
        } catch (e: ApolloNetworkException) {
            Log.debug(TAG, "backend not reached: $e")
            null
        }

    private fun lockOf(profileGuid: String, name: String): Mutex = synchronized(slotLocks) {
        // Example: two requests on (p1, slotA) share one mutex while (p1, slotB) gets its own, so
        // different slots run in parallel.
        slotLocks.getOrPut(profileGuid to name) { Mutex() }
    }

    private fun <T> failure(e: Exception): NetflixResult<T> {
        // errorMetric maps the exception to a status, and that status's code becomes the result's
        // error code.
        val status = CloudSaveUtils.errorMetric(e)
        logger.onError(status, e, e.message)
        return NetflixResult.withError(Error(status.code(), e.message))
    }

    private suspend fun <T> deliver(callback: Callback<T>, result: NetflixResult<T>) =
        CloudSaveUtils.withNonCancellable { callback.onResult(result) }

    companion object {
        private const val TAG = "nf_cloudsave_BlobRequestQueue"

        private fun status(result: NetflixResult<*>): CloudSaveStatus =
            result.error?.let { CloudSaveStatus.fromErrorCode(it.code) } ?: CloudSaveStatus.OK

        private fun blob(slot: Slot): NetflixResult<ReadPlayerBlobResult> =
            NetflixResult.withData(ReadPlayerBlobResult(Base64BlobContainer(slot.remoteTimestamp, slot.content), null))
    }
}
