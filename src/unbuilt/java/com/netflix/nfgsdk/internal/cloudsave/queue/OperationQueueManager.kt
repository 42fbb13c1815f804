/*
 * Serialises cloud-save operations for each slot and player pair and runs them one at a time
 * against CloudSaveRepository. The public save, read, delete and resolveConflict methods each
 * launch a coroutine that calls enqueue and then proceed. enqueue stores a RequestEntry in
 * RequestDatabase and the callback in CallbackStore under the entry's key. proceed takes the head
 * entry for that slot and player, removes it and its callback, and sends it to the repository
 * method matching its operation type. initialize must run before any operation, because proceed
 * and listKeys read the lateinit slotDatabase.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue

import android.content.Context
import com.netflix.games.Callback
import com.netflix.games.config.GamesConfig
import com.netflix.games.internal.Uuids
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.api.CloudSaveApi
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDatabase
import com.netflix.nfgsdk.internal.cloudsave.queue.db.CallbackStore
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestDatabase
import com.netflix.nfgsdk.internal.cloudsave.queue.db.RequestEntry
import com.netflix.nfgsdk.internal.cloudsave.repository.CloudSaveRepository
import com.netflix.nfgsdk.internal.cloudsave.repository.SlotFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Implements CoroutineScope with the supplied context, so every launch in this class runs there.
 */
class OperationQueueManager(
    cloudSave: CloudSaveApi,
    appContext: Context,
    games: GamesConfig,
    override val coroutineContext: CoroutineContext,
) : OperationQueue, CoroutineScope {
    /**
     * The repository gets the same coroutine context as this scope.
     */
    private val blobStore: CloudSaveRepository = CloudSaveRepository(cloudSave, appContext, coroutineContext, games)
    /**
     * Reading either lateinit field before initialize throws UninitializedPropertyAccessException.
     */
    lateinit var userAgent: UserAgent
    lateinit var slotDatabase: SlotDatabase

    private val requestQueue = RequestDatabase(appContext)
    /**
     * Holds the callbacks that go with queued entries; the only link between an entry and its
     * callback is entry.getKey().
     */
    private val callbackQueue = CallbackStore()
    /**
     * A single lock across all slots, so an entry's insert and its callback put finish together
     * before another enqueue starts.
     */
    private val lock = Mutex()

    // One mutex per (slotId, fauxPlayerId) so each slot's queue is processed in order.
    private val keyLocks = mutableMapOf<Pair<String, String>, Mutex>()

    private val processor = QueueWorker(this, coroutineContext)

    /**
     * The fields are set before the repository and the worker start, so both see the same
     * userAgent and slotDatabase.
     */
    fun initialize(userAgent: UserAgent, slotDatabase: SlotDatabase) {
        this.userAgent = userAgent
        this.slotDatabase = slotDatabase
        blobStore.initialize(userAgent, slotDatabase)
        processor.start(userAgent, requestQueue, callbackQueue)
    }

    /**
     * Returns at once. enqueue and proceed run in order in one coroutine, so the new entry is
     * stored before proceed peeks. proceed may still handle an older entry that is at the head of
     * the queue.
     */
    private fun enqueueAndProceed(
        slotId: String,
        fauxPlayerId: String,
        operationType: OperationType,
        jsonBlas: String?,
        callback: Any?,
        eTag: String?,
    ) {
        launch {
            Log.debug(TAG, "enqueueAndProceed $fauxPlayerId $operationType, $eTag")
            enqueue(slotId, fauxPlayerId, operationType, jsonBlas, callback, eTag)
            proceed(slotId, fauxPlayerId)
        }
    }

    /**
     * Handles at most one entry per call: the head of this slot and player's queue. A return
     * inside withLock still releases the mutex.
     */
    override suspend fun proceed(slotId: String, fauxPlayerId: String) {
        val lockKey = slotId to fauxPlayerId
        // The first call for a pair creates its mutex; later calls reuse it.
        val mutex = keyLocks.getOrPut(lockKey) { Mutex() }

        mutex.withLock {
            val entry: RequestEntry? = requestQueue.peek(slotId, fauxPlayerId)
            if (entry == null) {
                Log.debug(TAG, "no entry to dequeue. $slotId $fauxPlayerId")
                return
            }

            val key = entry.getKey()
            val operationType = entry.getOperationType()
            Log.debug(
                TAG,
                "got lock $slotId $fauxPlayerId, $key, $operationType, " +
                    "reqDb.size: ${requestQueue.count()}, callback.size: ${callbackQueue.count()}",
            )

            val callback: Any? = callbackQueue.get(key)
            // The missing-callback check only throws when debug logging is on. Otherwise an entry
            // with a null callback is removed below without being run.
            if (callback == null && Log.isDebugEnabled()) {
                val requestCount = requestQueue.count()
                val keys = callbackQueue.keys()
                throw IllegalStateException("entry present but callback is null $key, $entry, ${requestCount}keys: $keys")
            }

            // The Slot is built from the entry's payload and uuid before the entry is removed.
            val slot: Slot = SlotFactory.create(slotId, fauxPlayerId, key, entry.getUuid(), entry.getPayload())
            Log.debug(TAG, "processing $slotId, $fauxPlayerId, $key, callback.size: ${callbackQueue.count()}")
            // Removal comes before dispatch, so the peek in the SAVE branch sees the following
            // entry rather than this one.
            requestQueue.remove(slotId, fauxPlayerId, key)
            callbackQueue.remove(key)
            if (callback == null) {
                Log.debug(TAG, "no callback for $slotId, $fauxPlayerId, $key; entry dropped")
                // The request this proceed was paired with may still wait behind the dropped entry.
                launch { proceed(slotId, fauxPlayerId) }
                return
            }

            // Branches on the stored ordinal; an ordinal that matches no branch does nothing, and
            // its already-removed entry is lost.
            when (operationType) {
                OperationType.SAVE.ordinal -> {
                    val next: RequestEntry? = requestQueue.peek(slotId, fauxPlayerId)
                    // For example, two quick save calls give SAVE then SAVE. While the first runs,
                    // next is the second SAVE, so hasPendingSave is true; a READ behind it would
                    // make it false.
                    val hasPendingSave = next != null && next.getOperationType() == OperationType.SAVE.ordinal
                    // The unchecked cast relies on the public method having stored a callback of
                    // the matching type with this operation type.
                    blobStore.save(
                        slot,
                        hasPendingSave,
                        slotDatabase,
                        callback as Callback<WritePlayerBlobResult?>,
                    )
                }
                OperationType.READ.ordinal -> {
                    // A read with no payload uses the factory's default data.
                    val data = slot.getData() ?: SlotFactory.defaultData()
                    blobStore.read(
                        slotId,
                        fauxPlayerId,
                        data,
                        slotDatabase,
                        callback as Callback<ReadPlayerBlobResult?>,
                    )
                }
                OperationType.DELETE.ordinal -> {
                    blobStore.delete(slot, slotDatabase, callback as Callback<DeletePlayerBlobResult?>)
                }

                OperationType.RESOLVE_CONFLICT_LOCAL.ordinal -> {
                    val data = slot.getData() ?: SlotFactory.defaultData()
                    blobStore.resolveConflict(
                        data,
                        slotId,
                        fauxPlayerId,
                        ConflictResolution.KEEP_LOCAL,
                        slotDatabase,
                        callback as Callback<Unit>,
                    )
                }

                OperationType.RESOLVE_CONFLICT_REMOTE.ordinal -> {
                    val data = slot.getData() ?: SlotFactory.defaultData()
                    blobStore.resolveConflict(
                        data,
                        slotId,
                        fauxPlayerId,
                        ConflictResolution.KEEP_REMOTE,
                        slotDatabase,
                        callback as Callback<Unit>,
                    )
                }

                // listKeys goes straight to the repository, so this class never enqueues GET_IDS.
                OperationType.GET_IDS.ordinal -> error("GetIds should not be in the queue $slotId, $fauxPlayerId")
            }
        }
    }

    fun save(eTag: String, slotId: String, fauxPlayerId: String, jsonBlob: String, callback: Callback<WritePlayerBlobResult?>) {
        enqueueAndProceed(slotId, fauxPlayerId, OperationType.SAVE, jsonBlob, callback, eTag)
    }

    fun read(eTag: String, slotId: String, fauxPlayerId: String, callback: Callback<ReadPlayerBlobResult?>) {
        enqueueAndProceed(slotId, fauxPlayerId, OperationType.READ, null, callback, eTag)
    }

    fun delete(eTag: String, slotId: String, fauxPlayerId: String, callback: Callback<DeletePlayerBlobResult?>) {
        enqueueAndProceed(slotId, fauxPlayerId, OperationType.DELETE, null, callback, eTag)
    }

    fun resolveConflict(
        eTag: String,
        slotId: String,
        fauxPlayerId: String,
        resolution: ConflictResolution,
        callback: Callback<Unit>,
    ) {
        // Any resolution other than KEEP_REMOTE is queued as a local-wins resolution.
        enqueueAndProceed(
            slotId,
            fauxPlayerId,
            if (resolution == ConflictResolution.KEEP_REMOTE) {
                OperationType.RESOLVE_CONFLICT_REMOTE
            } else {
                OperationType.RESOLVE_CONFLICT_LOCAL
            },
            null,
            callback,
            eTag,
        )
    }

    /**
     * Skips the queue and its locks, so its order against queued operations for the same slot is
     * not fixed.
     */
    fun listKeys(eTag: String, slotName: String, callback: Callback<List<String>>) {
        blobStore.getSlotIds(slotName, eTag, slotDatabase, callback)
    }

    /**
     * Removes pending entries and callbacks without running those callbacks. A later proceed then
     * finds no entry and returns. keyLocks is left as it is.
     */
    fun clear() {
        requestQueue.clear()
        callbackQueue.clear()
        blobStore.clear()
    }

    private suspend fun enqueue(
        slotId: String,
        fauxPlayerId: String,
        operationType: OperationType,
        jsonBlob: String?,
        callback: Any?,
        eTag: String?,
    ) {
        // Holding the lock keeps the insert, the callback put and the size log together, so the
        // logged counts match this enqueue.
        lock.withLock {
            // The random value is stored on the entry and later passed to SlotFactory.create by
            // proceed.
            val uuid = Uuids.source.nextLong()
            val entry = RequestEntry(
                0L,
                slotId,
                fauxPlayerId,
                jsonBlob,
                uuid,
                eTag,
                operationType.ordinal,
            )
            requestQueue.insert(entry)
            // The callback is stored under the key read from the entry after the insert; proceed
            // looks it up with the same key.
            callbackQueue.put(entry.getKey(), callback)
            val key = entry.getKey()
            val entryUuid = entry.getUuid()
            Log.debug(
                TAG,
                "queuing operation $slotId, $fauxPlayerId, $operationType, $key,$entryUuid, " +
                    "reqDb.size: ${requestQueue.count()} callback.size: ${callbackQueue.count()}}",
            )
        }
    }

    companion object {
        private const val TAG = "nf_cloudsave_operationQueueManager"
    }
}
