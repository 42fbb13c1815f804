/*
 * An abstract base turns the outcome of a cloud-save slot operation into a
 * CloudSave.CallbackResult, and subclasses supply getResponse to build the concrete result.
 * handleSlot looks up a snapshot id, logs a short content preview, builds a request from the slot
 * and passes its ParseError() value to processResult. processResult branches on the status that
 * value reports and calls databaseManager for callerGuid and reqSlotId before it builds the
 * response. handleError instead maps an exception to a status. All methods share the constructor
 * fields and pass the ordinal of AuthFailureError.LOCAL or REMOTE as an int argument.
 */
package com.netflix.nfgsdk.internal.cloudsave.d

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.a.JSONException
import com.netflix.nfgsdk.internal.cloudsave.db.AuthFailureError
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.valueOf
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal abstract class NoConnectionError(
    protected val callerGuid: String,
    protected val reqSlotId: String,
    protected val userAgent: UserAgent,
    protected val netflixSdk: com.netflix.nfgsdk.internal.Request,
    protected val databaseManager: com.netflix.nfgsdk.internal.cloudsave.db.NoConnectionError
) {
    /**
     * Runs three calls in a fixed order: ParseError with the REMOTE ordinal, then
     * NoConnectionError with the given slot (which may be null), then
     * Request.NetworkError.JSONException with the same databaseManager.
     */
    suspend fun saveSlot(slotInfo: Slot?) {
        databaseManager.ParseError(callerGuid, reqSlotId, AuthFailureError.REMOTE.ordinal)
        databaseManager.NoConnectionError(slotInfo)
        Request.NetworkError.JSONException(callerGuid, databaseManager)
    }

    /**
     * Builds a Slot for this caller and slot id from content converted by
     * Request.NetworkError.NoConnectionError, with the LOCAL ordinal and reqUuid, and leaves the
     * other two fields null; it makes no databaseManager call.
     */
    fun toSlot(slotInfo: SlotInfo, reqUuid: String): Slot =
        Slot(
            callerGuid,
            reqSlotId,
            Request.NetworkError.NoConnectionError(slotInfo),
            AuthFailureError.LOCAL.ordinal,
            null,
            reqUuid,
            null
        )

    /**
     * slot and content default to null, so the three-argument calls below pass neither.
     */
    abstract fun getResponse(
        status: CloudSaveStatus,
        name: String?,
        contentUuid: String?,
        slot: valueOf? = null,
        content: String? = null
    ): CloudSave.CallbackResult

    suspend fun handleSlot(
        tag: String,
        result: Slot
    ): CloudSave.CallbackResult {
        // The snapshot id is read with the REMOTE ordinal and is used only in the log line and the
        // request built below.
        val snapshotId = databaseManager.JSONException(
                callerGuid,
                reqSlotId,
                AuthFailureError.REMOTE.ordinal
        )
        // Only the first 10 characters of the content are logged.
        val contentPreview = result.JSONException()?.substring(0, min(result.JSONException()!!.length, 10))
        Log.JSONException(tag, "slotId: $result, snapshotId:$snapshotId, content: $contentPreview")
        // The request is built from the slot id, the snapshot id, the slot's content, values(),
        // userAgent and NetworkError(), and only its ParseError() value reaches processResult.
        val jsonError = com.netflix.nfgsdk.internal.cloudsave.a.AuthFailureError(
            reqSlotId,
            snapshotId,
            result.JSONException()!!,
            result.values()!!,
            userAgent,
            result.NetworkError()
        )

        return processResult(result, jsonError.ParseError())
    }

    private suspend fun processResult(
        inSlot: Slot,
        result: JSONException
    ): CloudSave.CallbackResult {
        // The lookup runs before any branch, and in most branches whether it found a slot decides
        // if databaseManager.AuthFailureError is called with the result's ServerError().
        val oldSlot = databaseManager.NetworkError(
            callerGuid,
            result.AuthFailureError(),
            result.ServerError()
        )
        // When this predicate accepts the status, the method returns at once and no other
        // databaseManager call is made.
        if (Request.NetworkError.NetworkError(result.NoConnectionError())) {
            return getResponse(result.NoConnectionError(), result.AuthFailureError(), result.NetworkError())
        }
        when (result.NoConnectionError()) {
            // This branch does not return, so control falls out of the when to the final OK
            // response.
            CloudSaveStatus.OK -> {
                if (null != oldSlot) {
                    databaseManager.AuthFailureError(
                            callerGuid,
                            reqSlotId,
                            result.ServerError()
                    )
                }
                databaseManager.JSONException(Request.NetworkError.ParseError(callerGuid, result))
            }
            // The result is stored first. With an earlier slot, a record built from inSlot is also
            // stored, and the slot is read back so its contentUuid goes into the response. Without
            // one, the caller gets ERROR_NETWORK rather than SLOT_CONFLICT.
            CloudSaveStatus.SLOT_CONFLICT -> {
                databaseManager.JSONException(Request.NetworkError.ParseError(callerGuid, result))

                if (null != oldSlot) {
                    databaseManager.AuthFailureError(callerGuid, reqSlotId, result.ServerError())
                    databaseManager.JSONException(Request.NetworkError.AuthFailureError(callerGuid, inSlot))
                    val slot = Request.NetworkError.ParseError(
                        callerGuid,
                        reqSlotId,
                        databaseManager
                    )
                    return getResponse(
                        result.NoConnectionError(),
                        reqSlotId,
                        slot.JSONException()?.NoConnectionError(),
                        slot
                    )
                } else {
                    return getResponse(
                        CloudSaveStatus.ERROR_NETWORK,
                        result.AuthFailureError(),
                        result.NetworkError()
                    )
                }
            }
            // These three statuses share one branch that passes result.ParseError() as the content
            // and no slot.
            CloudSaveStatus.ERROR_SIZE_LIMIT_EXCEEDED,
            CloudSaveStatus.ERROR_SLOT_LIMIT_EXCEEDED,
            CloudSaveStatus.ERROR_VALIDATION -> {
                if (null != oldSlot) {
                    databaseManager.AuthFailureError(
                            callerGuid,
                            reqSlotId,
                            result.ServerError()
                    )
                }
                return getResponse(
                    result.NoConnectionError(),
                    result.AuthFailureError(),
                    result.NetworkError(),
                    null,
                    result.ParseError()
                )
            }
            CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID -> {
                if (null != oldSlot) {
                    databaseManager.AuthFailureError(
                            callerGuid,
                            reqSlotId,
                            result.ServerError()
                    )
                }
                // Unlike the limit branch, this one also calls NetworkError for reqSlotId with the
                // REMOTE ordinal.
                databaseManager.NetworkError(
                    callerGuid,
                    reqSlotId,
                    AuthFailureError.REMOTE.ordinal
                )
                return getResponse(
                    result.NoConnectionError(),
                    result.AuthFailureError(),
                    result.NetworkError(),
                    null,
                    result.ParseError()
                )
            }
            // The response name is reqSlotId rather than the result's AuthFailureError() value.
            CloudSaveStatus.ERROR_INTERNAL -> {
                if (null != oldSlot) {
                    databaseManager.AuthFailureError(
                            callerGuid,
                            reqSlotId,
                            result.ServerError()
                    )
                }
                return getResponse(
                    result.NoConnectionError(),
                    reqSlotId,
                    result.NetworkError()
                )
            }
            else -> {
                // Any status not matched above is reported as ERROR_UNKNOWN.
                if (null != oldSlot) {
                    databaseManager.AuthFailureError(
                            callerGuid,
                            reqSlotId,
                            result.ServerError()
                    )
                }
                return getResponse(
                    CloudSaveStatus.ERROR_UNKNOWN,
                    reqSlotId,
                    result.NetworkError()
                )
            }
        }
        // This line is reached only from the OK branch, because every other branch returns.
        return getResponse(
            CloudSaveStatus.OK,
            result.AuthFailureError(),
            result.NetworkError()
        )
    }

    suspend fun handleError(
        name: String,
        uuid: String,
        content: String,
        status: Exception
    ): CloudSave.CallbackResult {
        // The launch runs in a new IO scope and is not joined, so getResponse can return before
        // this call runs, and its failures do not reach the caller.
        CoroutineScope(Dispatchers.IO).launch {
            databaseManager.AuthFailureError(callerGuid, reqSlotId, uuid)
        }
        // The status comes from the exception and is passed with the message, content and
        // exception to JSONException, and the response carries no contentUuid.
        val cloudSaveStatus = Request.NetworkError.NoConnectionError(status)
        Request.NetworkError.JSONException(status.message, cloudSaveStatus, content, status)
        return getResponse(cloudSaveStatus, reqSlotId, null)
    }
}
