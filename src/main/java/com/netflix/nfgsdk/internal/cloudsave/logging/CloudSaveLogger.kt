/*
 * Declares the events of each cloud-save operation as start and end pairs, plus an error hook and
 * a slot summary. The queue in this document passes its request id as the first argument where the
 * parameter is named profileGuid. log is implemented here by forwarding to summarizeSlots, so an
 * implementer satisfies CloudLogger just by summarising.
 */
package com.netflix.nfgsdk.internal.cloudsave.logging

import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot

/**
 * The cloud-save events of one request, started and ended under the same id (CloudSaveEventReporter
 * sends them to client logging), its errors, and the database summaries logToCl hands over.
 */
interface CloudSaveLogger : CloudLogger {
    fun onGetIdsStart(profileGuid: String)

    /**
     * slotCount is text. The queue passes the id list's size as a string, or null when the request
     * failed.
     */
    fun onGetIdsEnd(profileGuid: String, metric: CloudSaveStatus, slotCount: String?)

    fun onReadSlotStart(profileGuid: String, slotId: String)

    fun onReadSlotEnd(
        profileGuid: String,
        slotId: String,
        metric: CloudSaveStatus,
        payloadSizeBytes: ByteArray?,
        timestamp: Boolean?,
        updateLiveRecord: String?,
        resolution: String?,
    )

    fun onSaveSlotStart(profileGuid: String, slotId: String, payloadSize: ByteArray?)

    fun onSaveSlotEnd(profileGuid: String, slotId: String, metric: CloudSaveStatus, timestamp: Boolean?, updateLiveRecord: String?, resolution: String?)

    fun onDeleteSlotStart(profileGuid: String, slotId: String)

    fun onDeleteSlotEnd(profileGuid: String, slotId: String, metric: CloudSaveStatus, timestamp: Boolean?, updateLiveRecord: String?, resolution: String?)

    fun onResolveSlotStart(profileGuid: String, slotId: String, chosen: ConflictResolution)

    fun onResolveSlotEnd(
        profileGuid: String,
        slotId: String,
        metric: CloudSaveStatus,
        chosen: ConflictResolution,
        timestamp: Boolean?,
        updateLiveRecord: String?,
        resolution: String?,
    )

    /**
     * metric is the status derived from the failure. throwable and message may be null.
     */
    fun onError(metric: CloudSaveStatus, throwable: Throwable?, message: String?)

    fun summarizeSlots(slots: List<Slot>)

    override fun log(slots: List<Slot>) = summarizeSlots(slots)
}
