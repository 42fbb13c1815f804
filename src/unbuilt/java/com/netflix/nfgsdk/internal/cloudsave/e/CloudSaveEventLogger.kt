/*
 * Turns cloud-save callbacks into analytics events and sends each one through Logger.INSTANCE. A
 * read or write is logged twice: once when sent, with a fixed OK status name and the sent status,
 * and once when the reply arrives, with the response code name and the received status. Resolve
 * callbacks do no logging of their own and instead pass through the write methods. Every event
 * carries the session value taken from sessionInfo, so a null sessionInfo gives events with a null
 * session.
 */
package com.netflix.nfgsdk.internal.cloudsave.e

import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.SummarizeCloudSaveDB
import com.netflix.cl.model.event.discrete.game.mobile.CloudSaveReadRequest
import com.netflix.cl.model.event.discrete.game.mobile.CloudSaveWriteRequest
import com.netflix.cl.model.game.CloudSaveDbRecord
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveRequestStatus
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.cl.model.game.ErrorType
import com.netflix.cl.model.game.SlotStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveException
import com.netflix.nfgsdk.internal.cloudsave.d.Request
import com.netflix.nfgsdk.internal.cloudsave.db.AuthFailureError
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.g.ParseError

/**
 * sessionInfo is optional; when it is null, sessionId() returns null and every event is logged
 * with a null session.
 */
internal class CloudSaveEventLogger(
    private val sessionInfo: ParseError?
) : CloudSaveEventSink {

    /**
     * Returns the same session value that is stamped on each event below, read fresh on each call.
     */
    override fun sessionId(): String? = sessionInfo?.TimeoutError()

    override fun onReadSent(
        readType: CloudSaveReadType,
        gameId: String?,
        requestId: String?,
        body: ByteArray?,
    ) {
        // Logs both the encoded payload length and the raw byte count
        Logger.INSTANCE.logEvent(
            CloudSaveReadRequest(
                requestId,
                Request.NetworkError.NoConnectionError(body)?.length?.toDouble(),
                StatusCode.OK.name,
                body?.size?.toDouble(),
                CloudSaveRequestStatus.sent,
                readType,
                gameId,
                sessionInfo?.TimeoutError(),
            )
        )
    }

    /**
     * Keeps the field meanings used by onReadSent: the second argument is a character length and
     * the fourth a byte count. Here the body string gives the length, and the byte count comes
     * from passing that string through Request.NetworkError.JSONException. A null body leaves both
     * sizes null.
     */
    override fun onReadReceived(
        readType: CloudSaveReadType,
        gameId: String?,
        requestId: String?,
        respCodeName: String,
        body: String?,
    ) {
        Logger.INSTANCE.logEvent(
            CloudSaveReadRequest(
                requestId,
                body?.length?.toDouble(),
                respCodeName,
                Request.NetworkError.JSONException(body)?.size?.toDouble(),
                CloudSaveRequestStatus.received,
                readType,
                gameId,
                sessionInfo?.TimeoutError(),
            )
        )
    }

    /**
     * Mirrors onReadSent but logs a CloudSaveWriteRequest; the status name is fixed at OK because
     * no reply exists yet.
     */
    override fun onWriteSent(
        writeType: CloudSaveWriteType,
        gameId: String?,
        requestId: String?,
        body: ByteArray?,
    ) {
        Logger.INSTANCE.logEvent(
            CloudSaveWriteRequest(
                requestId,
                Request.NetworkError.NoConnectionError(body)?.length?.toDouble(),
                StatusCode.OK.name,
                body?.size?.toDouble(),
                CloudSaveRequestStatus.sent,
                writeType,
                gameId,
                sessionInfo?.TimeoutError(),
            )
        )
    }

    /**
     * Mirrors onReadReceived for writes, with the same length and byte-count field order.
     */
    override fun onWriteReceived(
        writeType: CloudSaveWriteType,
        gameId: String?,
        requestId: String?,
        respCodeName: String,
        body: String?,
    ) {
        Logger.INSTANCE.logEvent(
            CloudSaveWriteRequest(
                requestId,
                body?.length?.toDouble(),
                respCodeName,
                Request.NetworkError.JSONException(body)?.size?.toDouble(),
                CloudSaveRequestStatus.received,
                writeType,
                gameId,
                sessionInfo?.TimeoutError(),
            )
        )
    }

    /**
     * Logged as a write with a null body, so both size fields are null. KEEP_REMOTE maps to
     * resolveSlotRemote and every other resolution maps to resolveSlotLocal.
     */
    override fun onResolve(
        resolution: CloudSaveResolution,
        gameId: String?,
        requestId: String?,
    ) {
        onWriteSent(
            writeType = if (resolution == CloudSaveResolution.KEEP_REMOTE)
                CloudSaveWriteType.resolveSlotRemote
            else
                CloudSaveWriteType.resolveSlotLocal,
            gameId = gameId,
            requestId = requestId,
            body = null,
        )
    }

    /**
     * Uses the same resolution-to-write-type mapping as onResolve, so the sent and received events
     * of one resolve share a write type; change both together.
     */
    override fun onResolveReceived(
        resolution: CloudSaveResolution,
        gameId: String?,
        requestId: String?,
        respCodeName: String,
        body: String?,
    ) {
        onWriteReceived(
            writeType = if (resolution == CloudSaveResolution.KEEP_REMOTE)
                CloudSaveWriteType.resolveSlotRemote
            else
                CloudSaveWriteType.resolveSlotLocal,
            gameId = gameId,
            requestId = requestId,
            respCodeName = respCodeName,
            body = body,
        )
    }

    /**
     * The status name and its numeric value become the first two detail strings. The throwable's
     * message is used when present and status.name otherwise. The original throwable is kept as
     * the cause of the CloudSaveException.
     */
    override fun onError(status: CloudSaveStatus, throwable: Throwable) {
        Logger.INSTANCE.logEvent(
            ErrorOccurred(
                null,
                ErrorType.cloudSave,
                ErrorDetails(
                    status.name,
                    status.value.toString(),
                    null,
                    Log.NoConnectionError(
                        CloudSaveException(
                            throwable.message ?: status.name,
                            throwable,
                        )
                    ),
                    null,
                ),
                sessionInfo?.TimeoutError(),
            )
        )
    }

    /**
     * Builds one record per slot and logs them all in a single event; an empty list still logs an
     * event with an empty array.
     */
    override fun onSlotsSummarized(slots: List<Slot>) {
        val cslots = mutableListOf<CloudSaveDbRecord>()
        slots.forEach { slot ->
            cslots.add(
                CloudSaveDbRecord(
                    slot.NoConnectionError(),
                    slot.JSONException()?.length?.toDouble(),
                    when (slot.ParseError()) {
                        // The slot's int value is compared against AuthFailureError ordinals, so
                        // reordering that enum changes the mapping. Any value other than the
                        // REMOTE or CONFLICT ordinal, including an unknown one, is logged as
                        // local.
                        AuthFailureError.REMOTE.ordinal -> SlotStatus.remote
                        AuthFailureError.CONFLICT.ordinal -> SlotStatus.conflict
                        else -> SlotStatus.local
                    },
                    slot.NetworkError(),
                    slot.values(),
                    slot.AuthFailureError(),
                )
            )
        }
        // Logged once after the loop, not once per slot.
        Logger.INSTANCE.logEvent(
            SummarizeCloudSaveDB(
                cslots.toTypedArray(),
                sessionInfo?.TimeoutError(),
            )
        )
    }
}
