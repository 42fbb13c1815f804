/*
 * Uploads one save slot to a remote store and brings local slot records in line with the server's
 * answer. send logs a short preview of the slot, builds a PutRequest tagged with the latest
 * snapshot id from SlotSyncer, and passes the PutResponse to handleResponse. handleResponse
 * updates slotDao according to the returned ResultCode, then asks the subclass's result to build
 * the NetflixResult<T>. upload saves the slot locally and starts SlotSyncer.push; it is also
 * reached from handleResponse for any status not listed there. saveBlob only logs a preview of the
 * blob, then calls SlotSyncer.load.
 */
package com.netflix.nfgsdk.internal.cloudsave.d

import com.netflix.games.NetflixResult
import com.netflix.games.internal.SdkTime
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.ResultCode
import com.netflix.nfgsdk.internal.cloudsave.a.PutRequest
import com.netflix.nfgsdk.internal.cloudsave.a.PutResponse
import com.netflix.nfgsdk.internal.cloudsave.b.RemoteStore
import com.netflix.nfgsdk.internal.cloudsave.c.ResponseSender
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotResult
import com.netflix.nfgsdk.internal.cloudsave.db.SyncState
import kotlin.math.min

internal abstract class CloudSaveOperation<T>(
    protected val tag: kotlin.String,
    protected val ownerId: kotlin.String,
    protected val slotId: kotlin.String,
    protected val responseSender: ResponseSender,
    protected val userAgent: UserAgent,
    protected val slotDao: SlotDao,
    protected val remoteStore: RemoteStore) {

    /**
     * With forcePush the slot is stamped with the current time and the waiting-upload state before
     * it is saved; without it, the slot's own modifiedTime and syncState are saved unchanged.
     */
    suspend fun upload(slot: Slot, forcePush: Boolean) {
        if (forcePush) {
            slot.modifiedTime = SdkTime.provider.now()
            slot.syncState = SyncState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
        }
        slotDao.setState(ownerId, slotId, SyncState.REMOTE.ordinal)
        slotDao.saveSlot(slot)
        SlotSyncer.push(ownerId, slotDao)
    }

    suspend fun send(logTag: String, slot: Slot): NetflixResult<T> {
        val snapshotId = SlotSyncer.snapshotId(ownerId, slotId, slotDao)
        // The preview is at most MAX_SPLICE_LOG_LENGTH characters: content "abcdefghijklmnop" logs
        // "abcdefghij", and null content logs "null". The !! runs only after the safe call has
        // found the content non-null.
        val perViewContentLogSplice = slot.content?.substring(0, min(slot.content!!.length, MAX_SPLICE_LOG_LENGTH))
        Log.d(logTag, "${slot.lockId}, ${slot.version}, ${slot.contentType} LatestSnapshotId:$snapshotId, content: $perViewContentLogSplice")

        // Precondition: content and contentType must be non-null, or the !! below throws before
        // any request is sent.
        val request = PutRequest(
            slotId = slotId,
            snapshotId = snapshotId,
            content = slot.content!!,
            contentType = slot.contentType!!,
            userAgent = userAgent,
            slotLockId = slot.lockId
        )

        val putResponse = request.send()

        return handleResponse(slot, putResponse)
    }

    private suspend fun handleResponse(slot: Slot, response: PutResponse): NetflixResult<T> {
        // A local record counts as existing if lookup finds one by the response's indexOf() and
        // iterator(), or, failing that, if lookupPending finds one in any of the pending sync
        // states.
        var slotExists = slotDao.lookup(ownerId, response.indexOf(), response.iterator()) != null
        if (!slotExists) {
            // fall back to a slot in one of the pending states
            slotExists = slotDao.lookupPending(ownerId, response.indexOf(), SyncState.pendingStates()) != null
        }

        when (response.status()) {
            // On success the slot is set to REMOTE only when a local record was found; the fetched
            // copy is still resolved and the slot marked synced either way.
            ResultCode.OK -> {
                if (slotExists) {
                    slotDao.setState(ownerId, slotId, SyncState.REMOTE.ordinal)
                }
                slotDao.resolveConflict(SlotSyncer.fetch(ownerId, response))
                remoteStore.markSynced(ownerId, slotId)
                return result(
                    status = ResultCode.OK,
                    slot = response.indexOf(),
                    snapshotId = response.snapshotId(),
                    event = response.event())
            }
            // When there is no local record, the conflict is reported as NETWORK. Otherwise the
            // slot is marked not found, resolved against the local slot and reloaded, and the
            // reloaded snapshot id is returned.
            ResultCode.SLOT_CONFLICT -> {
                slotDao.resolveConflict(SlotSyncer.fetch(ownerId, response))
                if (!slotExists) {
                    return result(
                        status = ResultCode.NETWORK,
                        slot = response.indexOf(),
                        snapshotId = response.snapshotId(),
                        valid = response.valid(),
                        event = response.event())
                }
                slotDao.markNotFound(ownerId, slotId, response.iterator())
                slotDao.resolveConflict(SlotSyncer.slotForOwner(ownerId, slot))
                val slotResult: SlotResult = SlotSyncer.loadSlot(ownerId, slotId, slotDao)
                return result(
                    status = response.status(),
                    slot = slotId,
                    snapshotId = slotResult.slot?.snapshotId,
                    isValid = slotResult,
                    valid = response.valid(),
                    event = response.event())
            }
            // These errors put the slot back into the waiting-upload state and save it. The
            // response message is passed in result's size position.
            ResultCode.BLOB_SIZE_LIMIT_EXCEEDED,
            ResultCode.BLOB_LIMIT_EXCEEDED,
            ResultCode.PLAYER_NOT_SELECTED,
            ResultCode.BLOB_NAME_INVALID -> {
                slotDao.markInFlight(ownerId, slotId, SyncState.LOCAL_IN_FLIGHT.ordinal)
                slot.syncState = SyncState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
                slotDao.saveSlot(slot)
                return result(response.status(), response.indexOf(), response.snapshotId(), null, null, response.message(), response.event())
            }
            // The slot is marked not found only if it exists locally; it is then set to REMOTE in
            // every case.
            ResultCode.BLOB_NAME_NOT_FOUND -> {
                if (slotExists) {
                    slotDao.markNotFound(ownerId, slotId, response.iterator())
                }
                slotDao.markInFlight(ownerId, slotId, SyncState.REMOTE.ordinal)
                return result(response.status(), response.indexOf(), response.snapshotId(), null, null, response.message(), response.event())
            }
            else -> {
                // Any other status is first reported through responseSender. The slot is then
                // re-saved with forcePush, and control falls through to the final OK result below.
                responseSender.send(response.status(), null, tag)
                upload(slot, true)
            }
        }

        // Reached only from the else branch. It reports OK for slotId with no snapshot id.
        return result(
            status = ResultCode.OK,
            slot = slotId,
            snapshotId = null,
            event = response.event())
    }

    suspend fun saveBlob(logTag: String, blob: BlobContainer) {
        val encodedString: kotlin.String?
        when (blob) {
            is Base64BlobContainer ->
                encodedString = blob.base64String

            else -> {
                val bytes = blob.blob
                // Non-base64 blobs log at most their first 10 bytes as an array string, such as
                // "[1, 2, 3]"; a null blob logs "null".
                encodedString = bytes?.copyOfRange(0, min(bytes.size, MAX_SPLICE_LOG_LENGTH)).contentToString()
            }
        }
        Log.d(logTag, "$ownerId, slotId: $slotId, data: $encodedString")

        SlotSyncer.load(ownerId, slotDao)
    }

    /**
     * Subclasses build the typed result here. isValid, valid and size are optional, and size is
     * where the error branches put the response message.
     */
    abstract fun result(status: ResultCode, slot: kotlin.String, snapshotId: kotlin.String?, isValid: SlotResult? = null, valid: Boolean? = null, size: kotlin.String? = null, event: kotlin.String?): NetflixResult<T>

    companion object {
        // The same limit counts characters in send and bytes in saveBlob.
        private const val MAX_SPLICE_LOG_LENGTH = 10

        @JvmStatic
        fun logResponse(logTag: String, status: ResultCode, slot: kotlin.String, snapshotId: kotlin.String?, event: kotlin.String?) {
            Log.d(logTag, "sendResponse: $slot, $snapshotId, $event, ${status.name}, ")
        }
    }
}
