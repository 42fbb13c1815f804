/*
 * Resolves a cloud-save conflict for one caller and slot according to the chosen resolution,
 * running on the IO dispatcher. The suspending no-argument JSONException logs the request, then
 * delegates to AuthFailureError and turns any thrown exception into an error result tagged with
 * reqUuid. Under KEEP_REMOTE the remote record is read back and reported. Otherwise a local copy
 * is built from the conflict or local record. That copy is then reported directly when offline,
 * handed to ParseError, or sent through a pending delete by a separate JSONException operation.
 */
package com.netflix.nfgsdk.internal.cloudsave.d

import android.content.Context
import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.db.AuthFailureError
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.valueOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * reqUuid defaults to a fresh UUID per instance and is reused for the rebuilt slot and the error
 * report, so one resolve attempt shares one id.
 */
internal class ParseError(
  callerGuid: String,
  reqSlotId: String,
  userAgent: UserAgent,
  netflixSdk: com.netflix.nfgsdk.internal.Request,
  databaseManager: com.netflix.nfgsdk.internal.cloudsave.db.NoConnectionError,
  private val resolution: CloudSaveResolution,
  private val cloudSaveCl: com.netflix.nfgsdk.internal.cloudsave.e.JSONException,
  private val reqUuid: String = Request.Helper.generateUuid()
) : NoConnectionError(callerGuid, reqSlotId, userAgent, netflixSdk, databaseManager) {

  /**
   * This override ignores the kind argument and passes the other values straight to buildResult.
   */
  override fun JSONException(
    status: CloudSaveStatus,
    slotId: String?,
    slotUuid: String?,
    kind: valueOf?,
    errorDescription: String?
  ): CloudSave.CallbackResult {
    return buildResult(status, slotId, slotUuid, errorDescription)
  }

  /**
   * The final cast requires the catch branch's value to be a ResolveConflictResult as well;
   * otherwise it throws ClassCastException.
   */
  suspend fun JSONException(): CloudSave.ResolveConflictResult = withContext(Dispatchers.IO) {
    logResolution(this@ParseError, resolution)
    val result: CloudSave.CallbackResult = try {
      AuthFailureError()
    } catch (error: Exception) {
      ParseError(
        "nf_cloudsave_OperationResolveConflict",
        reqUuid,
        cloudSaveCl.NetworkError(),
        error
      )
    }
    result as CloudSave.ResolveConflictResult
  }

  suspend fun AuthFailureError(): CloudSave.ResolveConflictResult {
    // With KEEP_REMOTE, the database call with REMOTE runs before the REMOTE record is read back.
    // The record's id, or null if none is found, is then reported as OK.
    return if (CloudSaveResolution.KEEP_REMOTE == resolution) {
      // Enum ordinals are passed as ints, so reordering the AuthFailureError constants changes the
      // values sent.
      databaseManager.ParseError(
        callerGuid,
        reqSlotId,
        AuthFailureError.REMOTE.ordinal
      )
      databaseManager.AuthFailureError(
        callerGuid,
        reqSlotId,
        AuthFailureError.REMOTE.ordinal
      ).run {
        finishConflict(this?.NoConnectionError())
      }
    } else {
      // With no conflict or local record there is nothing to resolve, yet this still reports OK
      // with a null slot id.
      val slot = findSlot()
        ?: return finishConflict(null)

      // This runs before the connectivity check, so it happens even when offline.
      JSONException(slot)

      val context: Context = netflixSdk.gameAppContext.applicationContext
      // When offline, the local copy's id is reported as OK without any network step.
      if (Request.Helper.isOffline(context)) {
        finishConflict(slot.NoConnectionError())
      } else if (!slot.requestResourceLocationType()) {
        ParseError("nf_cloudsave_OperationResolveConflict", slot).also {
          Request.Helper.storeSlot(
            callerGuid,
            databaseManager
          )
        } as CloudSave.ResolveConflictResult
      } else {
        Log.JSONException(
          "nf_cloudsave_OperationResolveConflict", "doing pending delete for local resolve case"
        )
        // The delete uses the same caller, slot and stores. Its status and description are reused,
        // but slotUuid is passed as null.
        com.netflix.nfgsdk.internal.cloudsave.d.JSONException(
          callerGuid,
          reqSlotId,
          userAgent,
          netflixSdk,
          databaseManager,
          cloudSaveCl
        ).run {
          val deleteResult =
            NetworkError(
              "nf_cloudsave_OperationResolveConflict",
              slot
            ) as CloudSave.DeleteSlotResult
          Log.JSONException(
            "nf_cloudsave_OperationResolveConflict",
            "previousUpload result ${deleteResult.status}"
          )
          deleteResult.run {
            buildResult(this.status, this@ParseError.reqSlotId, null, this.errorDescription)
          }
        }
      }
    }
  }

  private suspend fun finishConflict(slotId: String?): CloudSave.ResolveConflictResult {
    // This always reports OK for reqSlotId with the given slot id, and calls storeSlot only after
    // the result is built.
    return (AuthFailureError(
      CloudSaveStatus.OK,
      reqSlotId,
      slotId
    ) as CloudSave.ResolveConflictResult).also {
      Request.Helper.storeSlot(
        callerGuid,
        databaseManager
      )
    }
  }

  private fun buildResult(
    status: CloudSaveStatus,
    slotId: String?,
    slotUuid: String?,
    errorDescription: String?
  ): CloudSave.ResolveConflictResult {
    // resolveStatus receives the incoming status with the slot id, caller guid and current profile
    // guid. Its output, not the incoming status, is both sent to cloudSaveCl by name and returned.
    val finalStatus = Request.Helper.resolveStatus(
      status, slotId, callerGuid, userAgent.getCurrentProfileGuid()
    )
    cloudSaveCl.ParseError(
      resolution, slotId, slotUuid, finalStatus.name
    )
    return CloudSave.ResolveConflictResult(finalStatus, errorDescription)
  }

  // Prefers the conflicting slot and falls back to the local one.
  private suspend fun findSlot(): Slot? {
    var slot =
      databaseManager.AuthFailureError(
        callerGuid,
        reqSlotId,
        AuthFailureError.CONFLICT.ordinal
      )
    if (null == slot) {
      slot =
        databaseManager.AuthFailureError(
          callerGuid,
          reqSlotId,
          AuthFailureError.LOCAL.ordinal
        )
          ?: return null
    }
    // The copy keeps only slot.JSONException() from the found record. It is always marked LOCAL
    // with reqUuid, whichever record it came from.
    return Slot(
      callerGuid,
      reqSlotId,
      slot.JSONException(),
      AuthFailureError.LOCAL.ordinal,
      null,
      reqUuid,
      null
    )
  }

  companion object {
    /**
     * callerGuid, the slot id and the resolution name go into one log line, with the resolution
     * under the data label.
     */
    private fun logResolution(e: ParseError, resolution: CloudSaveResolution) {
      Log.JSONException(
        "nf_cloudsave_OperationResolveConflict",
        StringBuilder().apply {
          append(
            e.callerGuid
          )
          append(", slotId: ")
          append(e.reqSlotId)
          append(", data: ")
          append(resolution.name)
        }.toString()
      )
    }
  }
}
