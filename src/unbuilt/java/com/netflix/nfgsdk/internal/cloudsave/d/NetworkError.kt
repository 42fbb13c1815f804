/*
 * Reads one cloud save slot on the IO dispatcher and turns the stored copies into a
 * CloudSave.ReadSlotResult. readSlot branches on a check of the SDK context: one path runs the
 * `Request$ResourceLocationType` step and then resolveSlot, which may write to databaseManager
 * before the slot is read back; the other path reads the stored slot directly. Both paths go
 * through resolveStatus, which picks a status from which of the two slot parts are present. They
 * then go through buildResult, which applies the profile check, reports to cloudSaveCl and builds
 * the result. An exception on the fetch path is turned into a result by handleError.
 */
package com.netflix.nfgsdk.internal.cloudsave.d

import android.content.Context
import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.ExtendedSlotInfo
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.AuthFailureError
import com.netflix.nfgsdk.internal.cloudsave.db.valueOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Cloud save operation that reads a single slot for the calling profile, refreshing it from the
 * cloud when needed and reporting a conflict when two copies of the slot are present.
 */
internal class NetworkError(
    private val callerGuid: String,
    private val reqSlotId: String,
    private val userAgent: UserAgent,
    private val netflixSdk: com.netflix.nfgsdk.internal.Request,
    private val databaseManager: com.netflix.nfgsdk.internal.cloudsave.db.NoConnectionError,
    private val cloudSaveCl: com.netflix.nfgsdk.internal.cloudsave.e.JSONException
) {
    /**
     * @return [CloudSave.ReadSlotResult] which includes the slot info, the status of the read operation,
     * a conflict resolution when both copies of the slot are present in a [CloudSaveStatus.SLOT_CONFLICT],
     * and an optional message.
     */
    @Suppress("TooGenericExceptionCaught")
    suspend fun readSlot(): CloudSave.ReadSlotResult = withContext(Dispatchers.IO) {
        logReadSlot()
        val context: Context = netflixSdk.NoConnectionError().JSONException()
        // The slot is fetched only when this check returns false. resolveStatus repeats the same
        // check, and when it is true it turns both-parts-present into OK and both-absent into
        // ERROR_UNKNOWN_SLOT_ID.
        if (!Request.NoConnectionError.NoConnectionError(context)) {
            try {
                `Request$ResourceLocationType`(callerGuid, userAgent, netflixSdk, databaseManager, cloudSaveCl)
                    .AuthFailureError(reqSlotId)
                resolveSlot()
            } catch (ex: Exception) {
                // An Exception thrown by the AuthFailureError step or by resolveSlot becomes a
                // result here instead of propagating to the caller.
                handleError(ex)
            }
        } else {
            val result = resolveStatus(CloudSaveStatus.OK, null)
            Request.NoConnectionError.JSONException(callerGuid, databaseManager)
            result
        }
    }

    private suspend fun logReadSlot() {
        Log.JSONException(CLOUD_SAVE_READ_HIST_TAG_SLOTS, "$callerGuid, slotId: $reqSlotId")
        Request.NoConnectionError.JSONException(callerGuid, databaseManager)
    }

    private suspend fun resolveSlot(): CloudSave.ReadSlotResult {
        val servicePolicy =
            com.netflix.nfgsdk.internal.cloudsave.a.NoConnectionError(reqSlotId, userAgent).NoConnectionError()

        // The database is written only when NetworkError rejects the service status. A non-null
        // JSONException() is stored through ParseError; otherwise the slot is recorded with
        // AuthFailureError.REMOTE's ordinal.
        if (!Request.NoConnectionError.NetworkError(servicePolicy.NoConnectionError())) {
            if (servicePolicy.JSONException() != null) {
                databaseManager.NoConnectionError(Request.NoConnectionError.ParseError(callerGuid, servicePolicy))
            } else {
                databaseManager.NetworkError(
                    callerGuid, reqSlotId, AuthFailureError.REMOTE.ordinal
                )
            }
        }

        val apiStatus = servicePolicy.NoConnectionError()
        val remoteFingerprint = servicePolicy.ParseError()
        // resolveStatus reads the slot back from databaseManager, so the write above has to happen
        // first.
        val result = resolveStatus(apiStatus, remoteFingerprint)
        Request.NoConnectionError.JSONException(callerGuid, databaseManager)
        return result
    }

    private suspend fun resolveStatus(
        status: CloudSaveStatus,
        remoteFingerprint: String?
    ): CloudSave.ReadSlotResult {
        var slotStatus = status
        val slotInfo = Request.NoConnectionError.ParseError(callerGuid, reqSlotId, databaseManager)
        // These rules run in order, and later ones overwrite earlier ones. For example, both parts
        // present gives SLOT_CONFLICT here, but the else-if below can still change it to OK,
        // because that test uses the incoming status and not slotStatus.
        if (slotInfo.NoConnectionError() != null &&
            slotInfo.JSONException() != null
        ) {
            slotStatus = CloudSaveStatus.SLOT_CONFLICT
        }

        val context: Context = netflixSdk.NoConnectionError().JSONException()
        if (Request.NoConnectionError.NoConnectionError(context)) {
            if (slotInfo.NoConnectionError() == null && slotInfo.JSONException() == null) {
                slotStatus = CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID
            }

            if (slotInfo.NoConnectionError() != null && slotInfo.JSONException() != null) {
                slotStatus = CloudSaveStatus.OK
            }
        }

        // A first part whose JSONException() is null overrides every earlier rule and yields
        // ERROR_UNKNOWN_SLOT_ID.
        if (slotInfo.NoConnectionError() != null && slotInfo.NoConnectionError()?.JSONException() == null) {
            slotStatus = CloudSaveStatus.ERROR_UNKNOWN_SLOT_ID
        } else if (Request.NoConnectionError.NetworkError(status) && (slotInfo.NoConnectionError() != null || slotInfo.JSONException() != null)
        ) {
            slotStatus = CloudSaveStatus.OK
        }

        return buildResult(slotStatus, slotInfo, remoteFingerprint)
    }

    private fun buildResult(
        status: CloudSaveStatus,
        slotInfo: valueOf,
        remoteFingerprint: String?
    ): CloudSave.ReadSlotResult {
        var slotStatus = status
        var returnSlotInfo = slotInfo
        // If the current profile no longer matches callerGuid, the status is replaced and both
        // slot parts are dropped, so the conflict branch below cannot be taken.
        if (callerGuid != userAgent.currentProfileGuid) {
            slotStatus = CloudSaveStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
            returnSlotInfo = valueOf(null, null)
        }

        Request.NoConnectionError.NoConnectionError(
            CLOUD_SAVE_READ_HIST_TAG_SLOTS, slotStatus, returnSlotInfo
        )
        // Each reported field prefers the JSONException() part and falls back to the
        // NoConnectionError() part.
        cloudSaveCl.ParseError(
            CloudSaveReadType.readId,
            reqSlotId,
            returnSlotInfo.JSONException()?.NoConnectionError() ?: returnSlotInfo.NoConnectionError()?.NoConnectionError(),
            slotStatus.name,
            returnSlotInfo.JSONException()?.JSONException() ?: returnSlotInfo.NoConnectionError()?.JSONException()
        )

        // In the other branch, the first part is used unless it is null or its
        // `Request$ResourceLocationType`() is true; in that case the second part is used, which
        // may itself be null.
        return if (status == CloudSaveStatus.SLOT_CONFLICT && returnSlotInfo.NoConnectionError() != null && returnSlotInfo.JSONException() != null
        ) {
            // slot conflict: no slot info, only the conflict resolution is returned
            CloudSave.ReadSlotResult(
                ExtendedSlotInfo(null, null),
                slotStatus,
                Request.NoConnectionError.AuthFailureError(returnSlotInfo),
                remoteFingerprint
            )
        } else {
            // slot updated or unknown
            val slot =
                returnSlotInfo.NoConnectionError().takeUnless { it == null || it.`Request$ResourceLocationType`() } ?: returnSlotInfo.JSONException()
            CloudSave.ReadSlotResult(
                ExtendedSlotInfo(slot?.ServerError(),
                    slot?.JSONException()),
                slotStatus,
                null,
                remoteFingerprint
            )
        }
    }

    /**
     * Maps the exception to a status, reports it, and returns a result with empty slot info and no
     * fingerprint. The profile check in buildResult can still replace that status.
     */
    private fun handleError(e: Exception): CloudSave.ReadSlotResult {
        val status = Request.NoConnectionError.NoConnectionError(e)
        Request.NoConnectionError.JSONException(e.message, status, cloudSaveCl.NetworkError(), e)
        return buildResult(status, valueOf(null, null), null)
    }

    companion object {
        /**
         * Log tag shared by logReadSlot and the status log in buildResult.
         */
        private const val CLOUD_SAVE_READ_HIST_TAG_SLOTS = "nf_cloudsave_OperationReadSlot"
    }
}
