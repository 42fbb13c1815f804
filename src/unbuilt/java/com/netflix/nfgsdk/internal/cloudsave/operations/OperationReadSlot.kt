/*
 * Reads one cloud-save slot for a game and profile, answering from a fresh stored remote copy when
 * it can, otherwise from the server when online, or from the local database when offline or after
 * a failure. readSlot picks the path. doOnlineRead mirrors the server reply into the stored remote
 * copy, reloads the slot state and, when a local copy exists, hands off to handleReadConflict.
 * handleReadConflict compares snapshot ids to either flag a conflict or push the local copy
 * through OperationSyncSlot. Each path ends in reportResult, which turns a status and SlotState
 * into a NetflixResult, reports a read metric and runs database cleanup again.
 */
package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.games.NetflixResult
import com.netflix.games.network.NetworkMonitor
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus.BLOB_NAME_NOT_FOUND
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus.NETWORK
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus.OK
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus.SLOT_CONFLICT
import com.netflix.nfgsdk.internal.cloudsave.cache.SlotReadCache
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.db.SyncStatus
import com.netflix.nfgsdk.internal.cloudsave.db.SyncStatus.CONFLICT
import com.netflix.nfgsdk.internal.cloudsave.db.SyncStatus.LOCAL_OFFLINE_WAITING_UPLOAD
import com.netflix.nfgsdk.internal.cloudsave.db.SyncStatus.REMOTE
import com.netflix.nfgsdk.internal.cloudsave.metrics.CloudSaveMetrics
import com.netflix.nfgsdk.internal.cloudsave.remote.ReadSlotRequest
import com.netflix.nfgsdk.internal.cloudsave.remote.ReadSlotResponse

/**
 * Operation bound to one game, slot and profile; its database, read cache and connectivity monitor
 * are handed on to OperationSyncSlot when a local copy is pushed.
 */
class OperationReadSlot(
        private val gameId: String,
        private val slotId: String,
        private val userAgent: UserAgent,
        private val database: SlotDao,
        private val metricsReporter: CloudSaveMetrics,
        private val profileId: String,
        private val connectivity: NetworkMonitor,
        private val slotCache: SlotReadCache) {


    suspend fun readSlot(): NetflixResult<ReadPlayerBlobResult> {
        Log.debug(TAG, "$gameId, $slotId, $profileId")

        // Cleanup runs before any lookup and again in reportResult, so both the read and the state
        // after it work on a tidied database.
        CloudSaveUtils.cleanUp(gameId, database)

        try {
            // A fast-path hit returns without touching the network. A null falls through to the
            // connectivity check, where an offline read reports NETWORK but may still return
            // stored data if that status allows it.
            return readCachedRemoteSlot() ?: return when {

                !connectivity.isOnline() -> getOfflineResult(NETWORK)
                else -> doOnlineRead()
            }
        } catch (e: Exception) {
            Log.error(TAG, "OperationReadSlot exception $e")
            // Any exception from either path is mapped to a status and then served from the
            // database through getOfflineResult, so a failed request can still return stored data.
            val status = CloudSaveUtils.statusFor(e)
            metricsReporter.reportError(status, e, profileId)
            return getOfflineResult(status)
        }
    }

    /**
     * Returns the stored remote copy of the slot when the cache marks it fresh,
     * it has data and a snapshot id, and no local change is pending for it.
     */
    private suspend fun readCachedRemoteSlot(): NetflixResult<ReadPlayerBlobResult>? {

        if (!slotCache.isFresh(gameId, slotId)) {
            return null
        }

        val slot = database.findSlot(gameId, slotId, REMOTE.ordinal) ?: return null

        // True both when data is null and when it is empty, so only a slot with content takes the
        // fast path.
        if (slot.data?.isEmpty() != false) {
            return null
        }

        if (slot.snapshotId.isNullOrBlank()) {
            return null
        }

        // A pending local write means the stored remote copy may not be the latest save, so the
        // server path has to decide.
        val pendingUpload = database.findSlotWithStatuses(gameId, slotId, SyncStatus.pendingStatuses())
        if (pendingUpload != null) {
            return null
        }

        Log.debug(TAG, "fast-path hit for slot $slotId")

        val status = OK
        val slotState = SlotState(null, slot)
        return reportResult(status, slotState, null, null, null)
    }

    private suspend fun getOfflineResult(status: CloudSaveStatus): NetflixResult<ReadPlayerBlobResult> {
        Log.debug(TAG, "getOfflineResult $status")

        // Statuses that cannot carry data skip the database entirely and report an empty
        // SlotState.
        if (!status.canReturnData()) {
            return reportResult(status, slot = SlotState(null, null), isResponseValid = null, errorMsg = null, snapshotId = null)
        }

        var finalStatus = status
        var slot = SlotState(null, null)
        try {
            // If loading fails, the status is replaced by the one for that exception and the slot
            // stays empty, so reportResult decides from the new status.
            slot = CloudSaveUtils.loadSlotState(gameId, slotId, database)
        } catch (e: Exception) {
            finalStatus = CloudSaveUtils.statusFor(e)
            metricsReporter.reportError(finalStatus, e, profileId)
        }

        return reportResult(finalStatus, slot, isResponseValid = null, errorMsg = null, snapshotId = null)
    }

    private suspend fun doOnlineRead(): NetflixResult<ReadPlayerBlobResult> {
        Log.debug(TAG, "doOnlineRead")

        // Captured before the request so handleReadConflict can compare it with the server's id:
        // stored s1 against a response carrying s2 counts as a conflict.
        val snapshotIdBeforeRead = CloudSaveUtils.currentSnapshotId(
                gameId,
                slotId,
                database
        )
        val onlineReadResponse = ReadSlotRequest(
                slotId,
                userAgent,
                profileId
        ).execute()

        val onlineStatus = onlineReadResponse.status()
        if (onlineStatus == OK || onlineStatus == BLOB_NAME_NOT_FOUND) {

            // Mirror the server state into the stored remote copy
            if (!CloudSaveUtils.shouldSkipStore(onlineStatus)) {
                // A null blob means the server holds nothing for this slot, so the stored remote
                // copy is removed rather than kept.
                if (onlineReadResponse.blob() != null) {
                    database.insertSlot(CloudSaveUtils.toRemoteSlot(gameId, onlineReadResponse))
                } else {
                    database.deleteSlot(gameId, slotId, REMOTE.ordinal)
                }
            }

            // Only a full OK marks the cache fresh; BLOB_NAME_NOT_FOUND updates the stored copy
            // but leaves the next read going to the server.
            if (onlineReadResponse.status() == OK) {
                slotCache.markFresh(gameId, slotId)
            }
        }

        Log.debug(TAG, "onlineReadResponse slot: ${onlineReadResponse.slot()}" +
                "  status: ${onlineReadResponse.status()}")

        // Reloaded after the store so the decision below sees the just-written remote copy
        // alongside any local one.
        val slotAfterOnlineRead = CloudSaveUtils.loadSlotState(gameId, slotId, database)

        return when {
            // && binds tighter than ||, so a failed request, or a success with no local copy, is
            // reported directly; only a successful read with a local copy reaches conflict
            // handling.
            onlineReadResponse.status() != OK && onlineReadResponse.status() != BLOB_NAME_NOT_FOUND ||
                    !slotAfterOnlineRead.hasLocalSlot() -> {
                reportResult(onlineStatus, slotAfterOnlineRead, onlineReadResponse.isValidResponse(), onlineReadResponse.errorMessage(), onlineReadResponse.requestId())
            }
            else -> {
                handleReadConflict(onlineReadResponse, slotAfterOnlineRead, snapshotIdBeforeRead)
            }
        }
    }

    private suspend fun handleReadConflict(onlineReadResponse: ReadSlotResponse, slot: SlotState, snapshotIdBeforeRead: String?): NetflixResult<ReadPlayerBlobResult> {
        Log.debug(TAG, "handleReadConflict status: ${onlineReadResponse.status()}")
        Log.debug(TAG, "snapshotIdBeforeRead: $snapshotIdBeforeRead, snapshotIdAfterRead ${onlineReadResponse.snapshotId()}")

        // Differing ids, including null against a non-null id, take the conflict branch.
        return if (snapshotIdBeforeRead != onlineReadResponse.snapshotId()) {
            Log.debug(TAG, "Return conflict")
            val localSlot = slot.localSlot()
            // Only a local copy still waiting to upload is re-marked: it is written with CONFLICT
            // status, then the row under its old status is deleted.
            if (localSlot != null && localSlot.syncStatus == LOCAL_OFFLINE_WAITING_UPLOAD.ordinal) {
                val slotWithUpdatedSyncStatus = localSlot.copy(syncStatus = CONFLICT.ordinal)
                database.updateSlot(slotWithUpdatedSyncStatus)
                database.deleteSlot(localSlot.gameId, localSlot.slotId, localSlot.syncStatus)
            }
            // The in-memory local slot passed on here still carries its old sync status.
            returnConflict(onlineReadResponse, slot)
        } else {
            Log.debug(TAG, "Return local slot")
            // The snapshots match, so the local copy is pushed; when offline the push is skipped
            // and the stored state is returned as it is.
            syncLocalSlotIfOnline(slot.localSlot())
            val finalSlot = CloudSaveUtils.loadSlotState(gameId, slotId, database)
            reportResult(OK, finalSlot, onlineReadResponse.isValidResponse(), null, onlineReadResponse.requestId())
        }
    }

    private suspend fun syncLocalSlotIfOnline(slot: Slot?) {
        if (!connectivity.isOnline()) {
            Log.debug(TAG, "can't sync while offline, skipping")
            return
        }

        // The copy takes this operation's profile id before it is handed to the sync operation.
        val updatedLocalSlot = slot!!.copy(profileId = profileId)
        OperationSyncSlot(gameId, userAgent, database, metricsReporter, connectivity, slotCache).sync(updatedLocalSlot)
    }

    private suspend fun returnConflict(onlineReadResponse: ReadSlotResponse, slot: SlotState): NetflixResult<ReadPlayerBlobResult> {
        // Pairs the local copy with a remote slot built from the response itself rather than from
        // the database.
        val conflictSlot = SlotState(slot.localSlot(), CloudSaveUtils.toRemoteSlot(gameId, onlineReadResponse))
        return reportResult(SLOT_CONFLICT, conflictSlot, onlineReadResponse.isValidResponse(), null, onlineReadResponse.requestId())
    }

    private suspend fun reportResult(status: CloudSaveStatus, slot: SlotState, isResponseValid: Boolean?, errorMsg: String?, snapshotId: String?) : NetflixResult<ReadPlayerBlobResult> {

        slot.log("nf_cloudsave_OperationReadSlot")

        var slotData = slot.currentSlot()
        // A conflict is surfaced only when the status is not an error and the device is online,
        // and that result carries an empty blob container; offline, a conflicted slot falls
        // through to the data branch.
        val result: NetflixResult<ReadPlayerBlobResult> = if (!status.isError() && connectivity.isOnline() && slot.hasConflict()) {
            val checkSlot = slot.let {
                NetflixResult.withData(ReadPlayerBlobResult(
                        Base64BlobContainer(null, null),
                        CloudSaveUtils.conflictOf(it)
                ))
            }

            checkSlot
        } else if (status.canReturnData()) {
            if (slot.hasError()) {
                // A slot with an error yields a fixed -1001 code with the given message, even
                // though the status allows data.
                NetflixResult.withError(-1001, errorMsg)
            } else {
                slotData = slot.readableSlot()
                resultFromSlot(slotData)
            }
        } else {
            NetflixResult.withError(status.errorCode(), errorMsg)
        }

        // The metric status comes from the built result, not the status passed in. The size comes
        // from readableSlot in the data branch and from currentSlot otherwise. Online paths pass
        // the response's request id as the last argument.
        metricsReporter.reportRead(
                profileId,
                slotId,
                CloudSaveStatus.fromResult(result),
                CloudSaveUtils.dataSize(slotData?.data),
                isResponseValid,
                slotData?.snapshotId,
                snapshotId
        )

        CloudSaveUtils.cleanUp(gameId, database)

        return result
    }

    companion object {
        private const val TAG = "nf_cloudsave_OperationReadSlot"

        /**
         * A null slot gives a container with null metadata and null data and no conflict, so a
         * missing slot still reads as a success.
         */
        private fun resultFromSlot(slot: Slot?) = NetflixResult.withData(
            ReadPlayerBlobResult(
                Base64BlobContainer(
                    slot?.metadata,
                    slot?.data
                ),
                null
            )
        )
    }
}
