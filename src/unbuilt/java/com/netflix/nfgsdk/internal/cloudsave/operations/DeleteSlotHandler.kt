/*
 * Deletes a player's cloud-save slot by first recording the deletion in the local database and
 * then, when connected, sending a delete request to the server and reconciling local rows with the
 * server's status. deleteSlot is the entry point: it reads the remote version, builds a slot
 * record and calls deleteRemote, which stores that record and either answers OK at once (offline)
 * or calls handleOnlineDeleteRequest. handleDeleteResponse maps each server status to database
 * changes. Every returned result is built by sendResponse, which reports it unless silent and
 * turns the status into an OperationResult.
 */
package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.games.NetflixResult
import com.netflix.games.OperationResult
import com.netflix.games.connectivity.ConnectivityMonitor
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotInfo
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.metrics.DeleteSlotMetrics
import com.netflix.nfgsdk.internal.cloudsave.remote.DeleteSlotRequest
import com.netflix.nfgsdk.internal.cloudsave.remote.DeleteSlotResponse
import com.netflix.nfgsdk.internal.cloudsave.reporting.CloudSaveReporter

/**
 * One instance serves one delete request for one player and slot. silent only suppresses
 * reportResult in sendResponse; reportError in deleteSlot's catch block still runs.
 */
class DeleteSlotHandler(
    private val playerId: String,
    private val slotName: String,
    private val userAgent: UserAgent,
    private val slotDao: SlotDao,
    private val reporter: CloudSaveReporter,
    private val requestId: String,
    private val silent: Boolean = false,
    private val networkStatus: ConnectivityMonitor,
    private val metricsLogger: DeleteSlotMetrics,
) {
    @Throws(DatabaseException::class)
    suspend fun deleteSlot(): OperationResult<DeletePlayerBlobResult> {
        metricsLogger.onDeleteStarted(playerId, slotName)
        Log.debug(TAG, "$playerId, $slotName, $requestId")
        SlotOperations.refreshSlots(playerId, slotDao)

        // The version of the REMOTE-state row is read before anything is deleted, so the new slot
        // record carries the server version the deletion is based on.
        val version = slotDao.findVersion(playerId, slotName, SlotState.REMOTE.ordinal)
        val slot = SlotOperations.createSlot(playerId, slotName, requestId, null, null, version)

        try {
            return deleteRemote(slot)
        } catch (e: Exception) {
            // Any exception from the remote path lands here, including a NullPointerException from
            // the blob id assertion in handleOnlineDeleteRequest.
            val metric = SlotOperations.statusFromException(e)
            reporter.reportError(metric, e, requestId)
            // For network and internal failures the deletion is stored again as waiting for upload
            // and an upload is scheduled, so it can still reach the server later.
            if (metric == CloudSaveStatus.NETWORK || metric == CloudSaveStatus.INTERNAL) {
                saveLocalSlot(slot, true)
            }
            // Only disk access failures are reported back as errors
            val response =
                    if (metric != CloudSaveStatus.DISK_ACCESS) {
                        sendResponse(CloudSaveStatus.OK, null)
                    } else {
                        sendResponse(metric, null, null)
                    }
            SlotOperations.refreshSlots(playerId, slotDao)
            return response
        }
    }

    @Throws(DatabaseException::class)
    private suspend fun deleteRemote(slot: Slot): OperationResult<DeletePlayerBlobResult> {
        // The local record replaces the REMOTE row before any network call. When offline it is
        // marked as waiting for upload; when online it keeps the state it was created with.
        saveLocalSlot(slot, !networkStatus.isConnected())
        val workerResponse =
                if (!networkStatus.isConnected()) {
                    sendResponse(CloudSaveStatus.OK, null)
                } else {
                    // Delete remote
                    handleOnlineDeleteRequest(TAG, slot)
                }
        SlotOperations.refreshSlots(playerId, slotDao)
        return workerResponse
    }

    @Throws(DatabaseException::class)
    private suspend fun saveLocalSlot(slot: Slot, synched: Boolean) {
        // The REMOTE-state row is removed before the insert, so the old remote copy and the new
        // record never sit side by side.
        slotDao.deleteSlot(playerId, slotName, SlotState.REMOTE.ordinal)
        if (synched) { // mark the slot as waiting for upload
            slot.setState(SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
        }
        slotDao.insertSlot(slot)
        SlotOperations.scheduleUpload(playerId, slotDao)
    }

    @Throws(DatabaseException::class)
    suspend fun handleOnlineDeleteRequest(
        tag: String,
        slot: Slot
    ): OperationResult<DeletePlayerBlobResult> {
        val version = slotDao.findVersion(playerId, slotName, SlotState.REMOTE.ordinal)
        Log.debug(
            tag, "handleOnlineDeleteRequest $playerId, ${slot.getSlotId()}, $requestId, $version"
        )
        // The slot must carry a blob id; if it is null this throws, and deleteSlot handles it as a
        // caught exception.
        val blobId = slot.getBlobId()!!
        val request = DeleteSlotRequest(slotName, version, blobId, userAgent, slot.getRevision())
        val response = request.execute()
        return handleDeleteResponse(slot, response)
    }

    @Throws(DatabaseException::class)
    private suspend fun handleDeleteResponse(
        slot: Slot,
        response: DeleteSlotResponse
    ): OperationResult<DeletePlayerBlobResult> {
        // slotExists is computed before any branch changes the database, so every case sees the
        // rows as they were when the response arrived.
        val slotExists = slotDao.findSlot(playerId, response.getSlotName(), response.getBlobId()) != null
        // Fatal statuses return at once and leave every local row untouched.
        if (SlotOperations.isFatal(response.getStatus())) {
            return sendResponse(response.getStatus(), response.getMessage())
        }
        when (response.getStatus()) {
            // A blob the server no longer has counts as deleted, so both statuses clear all of the
            // player's rows for this slot and report OK.
            CloudSaveStatus.OK,
            CloudSaveStatus.BLOB_NAME_NOT_FOUND -> {
                slotDao.deleteAllSlots(playerId, slotName)
                metricsLogger.onDeleteSucceeded(playerId, slotName)
                return sendResponse(
                    CloudSaveStatus.OK,
                    response.getMessage(),
                    workerTag = response.getWorkerTag()
                )
            }
            // The server's slot is stored first. With no local row for the returned blob id the
            // conflict is reported as NETWORK; otherwise that blob is dropped, the local slot is
            // stored as a remote copy and the reloaded info is returned as a SLOT_CONFLICT data
            // result.
            CloudSaveStatus.SLOT_CONFLICT -> {
                slotDao.updateSlot(SlotOperations.slotFromResponse(playerId, response))
                if (!slotExists) {
                    return sendResponse(CloudSaveStatus.NETWORK, response.getMessage())
                }
                slotDao.deleteSlotBlob(playerId, slotName, response.getBlobId())
                slotDao.updateSlot(SlotOperations.remoteCopyOf(playerId, slot))
                val info = SlotOperations.loadSlotInfo(playerId, slotName, slotDao)
                return sendResponse(
                    response.getStatus(),
                    response.getMessage(),
                    info,
                    response.isCorrectable(),
                    info.getSlot()?.getWorkerTag()
                )
            }
            CloudSaveStatus.BLOB_NAME_INVALID -> {
                if (slotExists) {
                    slotDao.deleteSlotBlob(playerId, slotName, response.getBlobId())
                }
                // The REMOTE state is cleared, and the server version is passed on so the error
                // result can carry it.
                slotDao.clearSlotState(playerId, slotName, SlotState.REMOTE.ordinal)
                return sendResponse(
                    response.getStatus(),
                    response.getMessage(),
                    null,
                    null,
                    serverVersion = response.getServerVersion()
                )
            }
            CloudSaveStatus.INTERNAL -> {
                if (slotExists) {
                    slotDao.deleteSlotBlob(playerId, slotName, response.getBlobId())
                }
                return sendResponse(response.getStatus(), response.getMessage())
            }
            // A network status from the server is treated like the offline case: the deletion is
            // queued for upload and the caller sees OK, with slotName as the details.
            CloudSaveStatus.NETWORK -> {
                saveLocalSlot(slot, true)
                return sendResponse(CloudSaveStatus.OK, slotName)
            }
            else -> {
                if (slotExists) {
                    slotDao.deleteSlotBlob(playerId, slotName, response.getBlobId())
                }
                return sendResponse(response.getStatus(), response.getMessage())
            }
        }
    }

    /**
     * OK and SLOT_CONFLICT become data results, with blob info only when data is given; every
     * other status becomes an error carrying its error code and serverVersion. details is attached
     * to both kinds.
     */
    private fun sendResponse(
        metric: CloudSaveStatus,
        details: String?,
        data: SlotInfo? = null,
        correctable: Boolean? = null,
        workerTag: String? = null,
        serverVersion: String? = null
    ): OperationResult<DeletePlayerBlobResult> {
        if (!silent) {
            reporter.reportResult(requestId, slotName, metric, correctable, workerTag, details)
        }
        Log.debug(
            TAG, "sendResponse: $playerId, $slotName, $requestId, ${metric.name}"
        )
        return OperationResult(
            when (metric) {
                CloudSaveStatus.OK,
                CloudSaveStatus.SLOT_CONFLICT -> {
                    if (data != null) {
                        NetflixResult.withData(
                            DeletePlayerBlobResult(
                                SlotOperations.toBlobInfo(
                                    data
                                )
                            )
                        )
                    } else {
                        NetflixResult.withData(
                            DeletePlayerBlobResult(
                                null
                            )
                        )
                    }
                }
                else -> {
                    NetflixResult.withError(metric.toErrorCode(), serverVersion)
                }
            },
            details,
        )
    }

    companion object {
        private const val TAG = "nf_cloudsave_OperationDeleteSlot"
    }
}
