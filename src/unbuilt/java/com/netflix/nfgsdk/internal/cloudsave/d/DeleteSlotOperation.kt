/*
 * Deletes one cloud-save slot for a caller and builds the DeleteSlotResult returned for it.
 * deleteSlot moves to the IO dispatcher, logs, runs parseError, and turns any thrown exception
 * into a result through errorResult. parseError builds a Slot from the stored remote id and the
 * request uuid and passes it to databaseManager through removeSlot. It then either answers OK at
 * once (offline) or sends the network request through handleOnlineDelete and maps the reply in
 * parseResponse. Every reply is built by makeResult, which also reports the write through
 * cloudSaveCl; databaseManager is the state all steps share.
 */
package com.netflix.nfgsdk.internal.cloudsave.d

import com.netflix.android.api.cloudsave.CloudSave.DeleteSlotResult
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.AuthFailureError
import com.netflix.nfgsdk.internal.cloudsave.db.NoConnectionError
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.valueOf as CloudSlotResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * reqUuid's default is evaluated again for each instance built without it, so each operation gets
 * its own value unless one is passed in.
 */
internal class DeleteSlotOperation(
    private val callerGuid: String,
    private val reqSlotId: String,
    private val userAgent: UserAgent,
    private val netflixSdk: com.netflix.nfgsdk.internal.Request,
    private val databaseManager: NoConnectionError,
    private val cloudSaveCl: com.netflix.nfgsdk.internal.cloudsave.e.JSONException,
    private val reqUuid: String = Request.NetworkError.NetworkError()
) {

    /**
     * logRequest runs outside the try, so only exceptions from parseError and what it calls are
     * turned into an error result.
     */
    suspend fun deleteSlot(): DeleteSlotResult = withContext(Dispatchers.IO) {
        logRequest()
        try {
            parseError()
        } catch (e: Exception) {
            errorResult(e)
        }
    }

    private suspend fun logRequest() {
        Log.JSONException(TAG, "$callerGuid, slotId: $reqSlotId")
        Request.NetworkError.JSONException(
            callerGuid,
            databaseManager
        )
    }

    /**
     * deleteSlot API
     *
     * the method to delete a CloudSave slot, online or offline
     */
    private suspend fun parseError(): DeleteSlotResult {
        // The remote id is read before removeSlot runs, so the new Slot carries the value stored
        // before removeSlot's two database calls.
        val remoteId = databaseManager.JSONException(
            callerGuid,
            reqSlotId,
            AuthFailureError.REMOTE.ordinal
        )
        // The slot is marked with the LOCAL ordinal while keeping the remote id, which
        // handleOnlineDelete later sends with the request.
        val slot = Slot(
            callerGuid,
            reqSlotId,
            null,
            AuthFailureError.LOCAL.ordinal,
            remoteId,
            reqUuid,
            null
        )

        removeSlot(slot)

        // The online path is taken only when NoConnectionError returns false for the value read
        // from netflixSdk.
        return if (!Request.NetworkError.NoConnectionError(
                netflixSdk.NoConnectionError().JSONException()
            )
        ) {
            // Online
            handleOnlineDelete(TAG, slot)
        } else {
            // Offline
            val result = makeResult(CloudSaveStatus.OK, reqSlotId, null, null)
            // The result is built before this call, so the offline reply is OK whatever this call
            // does.
            Request.NetworkError.JSONException(
                callerGuid,
                databaseManager
            )
            result
        }
    }

    suspend fun handleOnlineDelete(tag: String, slot: Slot): DeleteSlotResult {
        // The remote id is read again here rather than taken from the slot, so callers passing any
        // Slot still send the stored value; slot.values()!! throws when that field is null, which
        // deleteSlot's catch turns into an error result.
        val remoteId = databaseManager.JSONException(
            callerGuid,
            reqSlotId,
            AuthFailureError.REMOTE.ordinal
        )

        Log.JSONException(tag, "handleOnlineDeleteRequest ${slot.AuthFailureError()}, $remoteId")

        val request = com.netflix.nfgsdk.internal.cloudsave.a.NetworkError(
            reqSlotId,
            remoteId,
            slot.values()!!,
            userAgent,
            slot.NetworkError()
        )
        // call network deleteSlot API
        val response = request.NoConnectionError()
        return parseResponse(slot, response)
    }

    private suspend fun removeSlot(slot: Slot) {
        databaseManager.ParseError(
            callerGuid,
            reqSlotId,
            AuthFailureError.REMOTE.ordinal
        )
        databaseManager.NoConnectionError(slot)
    }

    private suspend fun parseResponse(
        slot: Slot,
        response: com.netflix.nfgsdk.internal.cloudsave.a.JSONException
    ): DeleteSlotResult {

        // serverId is looked up before any status check but is used only by the conflict,
        // validation and fallback branches.
        val serverId = databaseManager.NetworkError(
            callerGuid,
            response.AuthFailureError(),
            response.ServerError()
        )

        // When this check is true the method returns early and skips the final JSONException call
        // after the when block.
        if (Request.NetworkError.NetworkError(response.NoConnectionError())) {
            return makeResult(response.NoConnectionError(), response.AuthFailureError(), null, null)
        }

        val result = when (response.NoConnectionError()) {
            CloudSaveStatus.OK -> {
                databaseManager.JSONException(callerGuid, reqSlotId)
                databaseManager.NetworkError(
                    callerGuid,
                    reqSlotId,
                    AuthFailureError.REMOTE.ordinal
                )
                makeResult(CloudSaveStatus.OK, response.AuthFailureError(), null, null)
            }
            // The conflict record is stored first; if no server id was found the caller gets
            // ERROR_NETWORK instead of SLOT_CONFLICT, and otherwise the reply carries a record
            // read back from databaseManager.
            CloudSaveStatus.SLOT_CONFLICT -> {
                val conflict =
                    Request.NetworkError.ParseError(
                        callerGuid,
                        response
                    )
                databaseManager.JSONException(conflict)

                if (serverId == null) {
                    makeResult(CloudSaveStatus.ERROR_NETWORK, response.AuthFailureError(), null, null)
                } else {
                    databaseManager.AuthFailureError(
                        callerGuid,
                        reqSlotId,
                        response.ServerError()
                    )
                    databaseManager.JSONException(
                        Request.NetworkError.AuthFailureError(callerGuid, slot)
                    )
                    val record = Request.NetworkError.ParseError(
                        callerGuid,
                        reqSlotId,
                        databaseManager
                    )
                    makeResult(response.NoConnectionError(), reqSlotId, record, null)
                }
            }
            // These two statuses are the only ones whose reply carries response.ParseError() as
            // the message.
            CloudSaveStatus.ERROR_VALIDATION, CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID -> {
                if (serverId != null) {
                    databaseManager.AuthFailureError(
                        callerGuid,
                        reqSlotId,
                        response.ServerError()
                    )
                }
                databaseManager.NetworkError(
                    callerGuid,
                    reqSlotId,
                    AuthFailureError.REMOTE.ordinal
                )
                makeResult(
                    response.NoConnectionError(),
                    response.AuthFailureError(),
                    null,
                    response.ParseError()
                )
            }
            else -> {
                // Any other status keeps reqSlotId as the reply's slot id rather than the id from
                // the response.
                if (serverId != null) {
                    databaseManager.AuthFailureError(
                        callerGuid,
                        reqSlotId,
                        response.ServerError()
                    )
                }
                makeResult(response.NoConnectionError(), reqSlotId, null, null)
            }
        }

        Request.NetworkError.JSONException(
            callerGuid,
            databaseManager
        )
        return result
    }

    private fun makeResult(
        result: CloudSaveStatus,
        slotId: String?,
        record: CloudSlotResult?,
        message: String?
    ): DeleteSlotResult {

        // The returned status is derived from result, the slot id, the caller and the current
        // profile, so it can differ from the result passed in; both the report and the reply use
        // this derived status.
        val status = Request.NetworkError.NoConnectionError(
            result,
            slotId,
            callerGuid,
            userAgent.getCurrentProfileGuid()
        )

        // Each reply is reported here, with the record's field when a record is given and null
        // otherwise.
        cloudSaveCl.NetworkError(
            CloudSaveWriteType.deleteSlot,
            reqSlotId,
            record?.JSONException()?.NoConnectionError(),
            status.name
        )

        // Without a record the reply carries only the status and message.
        if (record == null) {
            Log.JSONException(
                TAG,
                "sendResponse: status: ${status.name}"
            )
            return DeleteSlotResult(status, null, message)
        }

        Request.NetworkError.NoConnectionError(
            TAG,
            status,
            record
        )

        return DeleteSlotResult(
            status,
            Request.NetworkError.AuthFailureError(record),
            message
        )
    }

    private fun errorResult(e: Exception): DeleteSlotResult {
        // The status comes from the exception itself, and the reply keeps the requested slot id
        // with no record or message.
        val status = Request.NetworkError.NoConnectionError(e)
        Request.NetworkError.JSONException(
            e.message,
            status,
            cloudSaveCl.NetworkError(), e
        )

        return makeResult(status, reqSlotId, null, null)
    }

    companion object {
        private const val TAG = "nf_cloudsave_OperationDeleteSlot"
    }
}
