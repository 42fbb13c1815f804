/*
 * Saves one slot's data through the cloud save flow and turns every outcome into a
 * CloudSave.SaveSlotResult. saveSlot does the work on the IO dispatcher: it rejects missing data
 * bytes, builds a slot object from slotInfo and reqUuid, then either returns an OK result early
 * when a check on the context passes or hands the slot to ParseError. sendSaveSlotResult is the
 * shared way to build a result: it reports the outcome to cloudSaveCl and attaches a converted
 * conflict only when one is given. The overridden JSONException sends the base class's result
 * building through sendSaveSlotResult.
 */
package com.netflix.nfgsdk.internal.cloudsave.d

import android.content.Context
import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.valueOf
import com.netflix.nfgsdk.internal.cloudsave.e.JSONException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Operation that saves a slot's data to cloud save.
 */
internal class ServerError(
    callerGuid: String,
    reqSlotId: String,
    userAgent: UserAgent,
    netflixSdk: com.netflix.nfgsdk.internal.Request,
    databaseManager: com.netflix.nfgsdk.internal.cloudsave.db.NoConnectionError,
    private val slotInfo: SlotInfo,
    private val cloudSaveCl: JSONException,
    private val reqUuid: String = Request.NetworkError.NetworkError()
) : NoConnectionError(callerGuid, reqSlotId, userAgent, netflixSdk, databaseManager) {

    /**
     * Lets the base class build its callback results through sendSaveSlotResult, so they come back
     * as SaveSlotResult values for this save operation.
     */
    override fun JSONException(
        status: CloudSaveStatus,
        message: String?,
        errorType: String?,
        currentConflict: valueOf?,
        requestGuid: String?
    ): CloudSave.CallbackResult {
        return sendSaveSlotResult(status, message, errorType, currentConflict, requestGuid)
    }

    suspend fun saveSlot(): CloudSave.SaveSlotResult {
        // Runs the whole save on the IO dispatcher; any Exception thrown inside is caught below
        // and turned into a result instead of escaping the coroutine.
        return withContext(Dispatchers.IO) {
            try {
                // A slot without data bytes is rejected with ERROR_VALIDATION before any slot
                // object is built or passed on.
                if (slotInfo.dataBytes == null) {
                    return@withContext sendSaveSlotResult(
                        CloudSaveStatus.ERROR_VALIDATION,
                        NoConnectionError(),
                        null,
                        null,
                        "data bytes empty"
                    )
                }

                val slot = AuthFailureError(slotInfo, reqUuid)
                JSONException(slot)

                // netflixSdk.gameAppContext.applicationContext
                val context: Context = AuthFailureError().NoConnectionError().JSONException()
                // When this check on the context is true, an OK result is returned at once and
                // ParseError is never called with the slot.
                if (Request.NetworkError.NoConnectionError(context)) {
                    val result = JSONException(CloudSaveStatus.OK,
                        NoConnectionError(),
                        null) as CloudSave.SaveSlotResult
                    Request.NetworkError.JSONException(ParseError(), NetworkError())
                    return@withContext result
                }

                // Both return paths call Request.NetworkError.JSONException before the result
                // leaves saveSlot.
                ParseError(TAG, slot)
                    .also { Request.NetworkError.JSONException(ParseError(), NetworkError()) } as CloudSave.SaveSlotResult
            } catch (e: Exception) {
                // The error path passes reqUuid and the value from cloudSaveCl.NetworkError
                // together with the caught exception.
                ParseError(
                    TAG,
                    reqUuid,
                    this@ServerError.cloudSaveCl.NetworkError(),
                    e
                ) as CloudSave.SaveSlotResult
            }
        }
    }

    fun sendSaveSlotResult(
        status: CloudSaveStatus,
        errorDescription: String?,
        errorCode: String?,
        currentConflict: valueOf?,
        requestGuid: String?
    ): CloudSave.SaveSlotResult {
        val result = Request.NetworkError.NoConnectionError(status, errorDescription, ParseError(), JSONException().currentProfileGuid)
        // Each result is reported to cloudSaveCl under the saveSlot write type with the error code
        // and the result's name, whether or not a conflict exists.
        this.cloudSaveCl.NetworkError(
            CloudSaveWriteType.saveSlot,
            NoConnectionError(),
            errorCode,
            result.name
        )

        // Without a conflict the result carries null for it; with one, the conflict is logged and
        // converted by AuthFailureError before being attached.
        if (currentConflict == null) {
            Log.JSONException(
                TAG,
                "sendResponse: status: ${result.name}",
            )
            return CloudSave.SaveSlotResult(result, null, requestGuid)
        }

        Request.NetworkError.NoConnectionError(
            TAG,
            result,
            currentConflict
        )
        val conflict = Request.NetworkError.AuthFailureError(currentConflict)
        return CloudSave.SaveSlotResult(result, conflict, requestGuid)
    }

    companion object {
        private const val TAG = "nf_cloudsave_OperationSaveSlot"
    }
}
