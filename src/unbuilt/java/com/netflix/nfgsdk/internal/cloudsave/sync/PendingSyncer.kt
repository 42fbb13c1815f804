/*
 * Uploads cloud-save slots for one profile that were left waiting while offline. syncPending lists
 * the waiting slot names, reads each slot again and hands it to syncSlot. syncSlot uploads a valid
 * slot with SlotUploader; otherwise it runs ConflictHandler with KEEP_LOCAL. It then checks for a
 * CONFLICT row left behind and, if one exists, deletes the slot by name and queues the local copy
 * for upload again. Each slot's errors are reported rather than thrown, so one failure does not
 * stop the rest of the loop.
 */
package com.netflix.nfgsdk.internal.cloudsave.sync

import com.netflix.games.network.NetworkMonitor
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotStatus
import com.netflix.nfgsdk.internal.cloudsave.errors.ErrorReporter
import com.netflix.nfgsdk.internal.cloudsave.settings.SyncSettings

class PendingSyncer(private val profileId: String, private val userAgent: UserAgent, private val slotDao: SlotDao, private val errorReporter: ErrorReporter, private val networkMonitor: NetworkMonitor,


                    private val syncSettings: SyncSettings)
{
    suspend fun syncPending() {
        // When offline, nothing is read or changed, so waiting slots stay queued for a later call.
        if (!networkMonitor.isOnline()) {
            Log.d(
                TAG,
                "can't sync while offline, skipping"
            )
            return
        }

        val nextOfflineWaitingUpload = slotDao.slotNames(
            profileId,
            SlotStatus.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
        )

        if (nextOfflineWaitingUpload.isEmpty()) {
            return
        }

        // Get the next slot on the list that is pending
        for (slotName in nextOfflineWaitingUpload) {
            // Each slot is read again by name and waiting status, because an earlier syncSlot call
            // may have changed the stored rows; a null result is skipped.
            val nextLocal =
                slotDao.findSlot(
                    profileId,
                    slotName,
                    SlotStatus.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
                )
            if (nextLocal != null) {
                Log.d(TAG, "Syncing slot ${nextLocal.name}")
                syncSlot(nextLocal)
            }
        }
    }

    suspend fun syncSlot(slot: Slot) {
        try {
            if (slot.isValid) {

                // The file is valid and waiting to be uploaded
                Log.d(
                    TAG,
                    "handling pending delete case, " +
                            "${slot.profileId}, ${slot.name}, ${slot.metrics}"
                )

                // Uses the slot's own metrics name when it has one, and PENDING_SYNC otherwise.
                SlotUploader(
                    profileId, slot.name,
                    userAgent, slotDao, errorReporter,
                    slot.metrics ?: MetricNames.PENDING_SYNC,
                    networkMonitor = networkMonitor,
                    syncSettings = syncSettings
                ).upload(TAG, slot)

            } else {

                ConflictHandler(
                    slot.metrics ?: MetricNames.PENDING_SYNC,

                    profileId,
                    slot.name,
                    userAgent,
                    slotDao,
                    ConflictResolution.KEEP_LOCAL,

                    errorReporter,
                    networkMonitor,
                    syncSettings
                ).resolve()

            }

            // This runs only after the upload or conflict resolution returns. The transaction
            // keeps the delete and the reinsert together.
            slotDao.transaction { dao ->
                val conflict =
                    slotDao.findSlot(
                        profileId,
                        slot.name,
                        SlotStatus.CONFLICT.ordinal
                    )

                if (conflict == null) {
                    Log.d(
                        TAG,
                        "No conflicts in DB after background syncing slot ${slot.name}"
                    )
                    return@transaction
                }

                Log.d(
                    TAG,
                    "Need to purge conflict after background sync of slot ${slot.name}"
                )
                // Drop the conflict and put the local slot back in the upload queue
                dao.deleteSlot(profileId, slot.name)
                // Reinserts the slot passed into syncSlot, with its values from before syncing and
                // only the status reset, so the next syncPending retries it.
                dao.insertSlot(
                    slot.copy(
                        status = SlotStatus.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
                    )
                )
            }
        } catch (t: Exception) {
            // Covers the upload, the conflict resolution and the transaction. Nothing is rethrown,
            // so syncPending moves on to the next name.
            errorReporter.report(MetricNames.forError(t), t, slot.metrics)
        }
    }

    companion object {
        private const val TAG = "nf_cloudsave_syncPending"
    }
}
