/*
 * Turns Cloud Save callbacks into analytics events sent through the ClLogger it was given. Each
 * start and end callback fixes an action type (read or write) and a request type, then calls
 * logStart or logEnd. Those two helpers work out payload figures from an optional byte array and
 * attach the session id and the platform's game SDK type. Errors become an ErrorOccurred event,
 * and summarizeSlots sends one database summary for a list of slots. The class keeps no state
 * beyond its constructor values, so start and end events are not matched up here.
 */
package com.netflix.nfgsdk.internal.cloudsave.logging

import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.SummarizeCloudSaveDB
import com.netflix.cl.model.event.discrete.game.mobile.CloudSaveEventEnd
import com.netflix.cl.model.event.discrete.game.mobile.CloudSaveEventStart
import com.netflix.cl.model.game.CloudSaveActionType
import com.netflix.cl.model.game.CloudSaveDbRecord
import com.netflix.cl.model.game.CloudSaveRequestType
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.SlotStatus
import com.netflix.games.cl.ClLogger
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState
import com.netflix.nfgsdk.internal.cloudsave.util.CloudSaveUtils
import com.netflix.nfgsdk.internal.session.GamePlaySession as SessionIdProvider

/**
 * [CloudSaveLogger] implementation that forwards Cloud Save events to [ClLogger]
 * as mobile start/end events, error events and database summaries.
 */
class CloudSaveEventReporter(
    private val logger: ClLogger,
    private val idSource: SessionIdProvider?,
) : CloudSaveLogger {

    // ── getIds / readId ───────────────────────────────────────────────────────

    override fun onGetIdsStart(profileGuid: String) {
        logStart(profileGuid, CloudSaveActionType.read, CloudSaveRequestType.getIds, null, null)
    }

    override fun onGetIdsEnd(profileGuid: String, metric: CloudSaveStatus, slotCount: String?) {
        // slotCount is passed in the resolution argument of logEnd, so it ends up in the
        // resolution position of CloudSaveEventEnd; there is no payload, timestamp or live-record
        // value for a getIds call.
        logEnd(profileGuid, CloudSaveActionType.read, CloudSaveRequestType.getIds, null, metric, null, null, null, slotCount)
    }

    override fun onReadSlotStart(profileGuid: String, slotId: String) {
        logStart(profileGuid, CloudSaveActionType.read, CloudSaveRequestType.readId, slotId, null)
    }

    override fun onReadSlotEnd(
        profileGuid: String,
        slotId: String,
        metric: CloudSaveStatus,
        payloadSizeBytes: ByteArray?,
        timestamp: Boolean?,
        updateLiveRecord: String?,
        resolution: String?,
    ) {
        // Only the read path forwards a payload to logEnd. The save, delete and resolve end
        // callbacks pass null, so their end events have no size figures.
        logEnd(profileGuid, CloudSaveActionType.read, CloudSaveRequestType.readId, slotId, metric, payloadSizeBytes, timestamp, updateLiveRecord, resolution)
    }

    // ── saveSlot ──────────────────────────────────────────────────────────────

    override fun onSaveSlotStart(profileGuid: String, slotId: String, payloadSize: ByteArray?) {
        // The payload goes to logStart here, so a save start event carries both size figures. The
        // matching end event in onSaveSlotEnd carries neither.
        logStart(profileGuid, CloudSaveActionType.write, CloudSaveRequestType.saveSlot, slotId, payloadSize)
    }

    override fun onSaveSlotEnd(
        profileGuid: String,
        slotId: String,
        metric: CloudSaveStatus,
        timestamp: Boolean?,
        updateLiveRecord: String?,
        resolution: String?,
    ) {
        logEnd(profileGuid, CloudSaveActionType.write, CloudSaveRequestType.saveSlot, slotId, metric, null, timestamp, updateLiveRecord, resolution)
    }

    // ── deleteSlot ────────────────────────────────────────────────────────────

    override fun onDeleteSlotStart(profileGuid: String, slotId: String) {
        logStart(profileGuid, CloudSaveActionType.write, CloudSaveRequestType.deleteSlot, slotId, null)
    }

    override fun onDeleteSlotEnd(
        profileGuid: String,
        slotId: String,
        metric: CloudSaveStatus,
        timestamp: Boolean?,
        updateLiveRecord: String?,
        resolution: String?,
    ) {
        logEnd(profileGuid, CloudSaveActionType.write, CloudSaveRequestType.deleteSlot, slotId, metric, null, timestamp, updateLiveRecord, resolution)
    }

    // ── resolveSlot ───────────────────────────────────────────────────────────

    override fun onResolveSlotStart(profileGuid: String, slotId: String, chosen: ConflictResolution) {
        // Only KEEP_LOCAL maps to resolveSlotLocal. Every other ConflictResolution value is
        // reported as resolveSlotRemote.
        val requestType = if (chosen == ConflictResolution.KEEP_LOCAL) CloudSaveRequestType.resolveSlotLocal else CloudSaveRequestType.resolveSlotRemote
        logStart(profileGuid, CloudSaveActionType.write, requestType, slotId, null)
    }

    override fun onResolveSlotEnd(
        profileGuid: String,
        slotId: String,
        metric: CloudSaveStatus,
        chosen: ConflictResolution,
        timestamp: Boolean?,
        updateLiveRecord: String?,
        resolution: String?,
    ) {
        // This uses the same mapping as onResolveSlotStart, so the start and end events of one
        // resolution share a request type.
        val requestType = if (chosen == ConflictResolution.KEEP_LOCAL) CloudSaveRequestType.resolveSlotLocal else CloudSaveRequestType.resolveSlotRemote
        logEnd(profileGuid, CloudSaveActionType.write, requestType, slotId, metric, null, timestamp, updateLiveRecord, resolution)
    }

    // ── Internal helpers ──────────────────────────────────────────────────────

    private fun logStart(
        profileGuid: String,
        actionType: CloudSaveActionType,
        requestType: CloudSaveRequestType,
        slotId: String?,
        payloadSize: ByteArray?,
    ) {
        // This is the character length of the string returned by CloudSaveUtils.encodeBase64, not
        // the byte count. It is null when no payload is given.
        val payloadKb = payloadSize?.let { CloudSaveUtils.encodeBase64(it).length.toDouble() }
        // This is the raw array length. For example, a 1,024-byte array gives 1024.0.
        val payloadBytes = payloadSize?.size?.toDouble()
        // Positions left null are fields this start event does not fill. If no session provider
        // was given, the session id argument is null.
        logger.logEvent(
            CloudSaveEventStart(
                null,
                null,
                requestType,
                payloadKb,
                null,
                actionType,
                payloadBytes,
                slotId,
                profileGuid,
                idSource?.sessionId,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )
    }

    /**
     * This builds the end event from the same figures as logStart plus the outcome. The status
     * appears twice: its numeric code as a string and its enum name.
     */
    private fun logEnd(
        profileGuid: String,
        actionType: CloudSaveActionType,
        requestType: CloudSaveRequestType,
        slotId: String?,
        metric: CloudSaveStatus,
        payloadSize: ByteArray?,
        timestamp: Boolean?,
        updateLiveRecord: String?,
        resolution: String?,
    ) {
        val payloadKb = payloadSize?.let { CloudSaveUtils.encodeBase64(it).length.toDouble() }
        val payloadBytes = payloadSize?.size?.toDouble()
        // The constant 1L and the null positions are passed unchanged for every end event. Only
        // the arguments taken from parameters differ between request types.
        logger.logEvent(
            CloudSaveEventEnd(
                timestamp,
                updateLiveRecord,
                requestType,
                payloadKb,
                null,
                actionType,
                payloadBytes,
                slotId,
                resolution,
                null,
                1L,
                metric.code().toString(),
                profileGuid,
                metric.name,
                null,
                idSource?.sessionId,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )
    }

    /**
     * This event carries no profile, slot or request type, only the status name, status code and
     * optional stack trace. As a result, an error cannot be tied to a specific operation from this
     * event alone.
     */
    override fun onError(
        metric: CloudSaveStatus,
        throwable: Throwable?,
        message: String?,
    ) {
        // The stack trace is attached only when a throwable is given; the event has no message field.
        logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.cloudSave,
                ErrorDetails(
                    metric.name,
                    metric.code().toString(),
                    null,
                    throwable?.let { Log.getStackTraceString(it) },
                    null,
                ),
                idSource?.sessionId,
            ),
        )
    }

    override fun summarizeSlots(slots: List<Slot>) {
        // The method builds one record per slot, in list order. An empty list still sends a
        // summary event, with an empty array.
        val records = slots.map { slot ->
            CloudSaveDbRecord(
                slot.slotId,
                slot.content?.length?.toDouble(),
                when (slot.state) {
                    // The state field is compared with enum ordinals, so stored state integers
                    // must follow SlotState's declaration order. Both local states are reported as
                    // local.
                    SlotState.LOCAL_IN_FLIGHT.ordinal,
                    SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal,
                    -> SlotStatus.local
                    SlotState.REMOTE.ordinal -> SlotStatus.remote
                    // Any other state value, including numbers that match no SlotState, falls
                    // through to local. Content length and CRC are null when content is null.
                    SlotState.CONFLICT.ordinal -> SlotStatus.conflict
                    else -> SlotStatus.local
                },
                slot.lastSnapshotId,
                slot.remoteTimestamp,
                slot.content?.let { CloudSaveUtils.crc32Of(it) },
            )
        }
        // Everything is sent as one event for the whole list, not one event per slot.
        logger.logEvent(
            SummarizeCloudSaveDB(
                records.toTypedArray(),
                idSource?.sessionId,
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )
    }
}
