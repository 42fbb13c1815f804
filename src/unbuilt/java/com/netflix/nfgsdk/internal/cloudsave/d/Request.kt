/*
 * Pushes locally pending cloud-save slots to the remote side and provides the shared helpers that
 * the cloud-save operations use. ResourceLocationType holds one caller guid and its collaborators:
 * it returns early when offline, reads slots stored under the LOCAL state from databaseManager,
 * and sends each one to a delete operation or to a save operation. The Helper companion maps
 * exceptions to CloudSaveStatus values and reports them to Logger. It also provides CRC32 and
 * Base64 utilities, builds REMOTE and CONFLICT Slot rows, and loads a local/remote SlotTuple that
 * prefers the CONFLICT row over the LOCAL one.
 */
package com.netflix.nfgsdk.internal.cloudsave.d

import android.content.Context
import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.ConflictResolution
import com.netflix.android.api.cloudsave.ExtendedSlotInfo
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.AuthFailureError as DebugFlags
import com.netflix.mediaclient.util.valueOf as NetworkUtils
import com.netflix.nfgsdk.internal.Request as NetflixGameSdkImpl
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveException
import com.netflix.nfgsdk.internal.cloudsave.a.JSONException as CloudSaveResponse
import com.netflix.nfgsdk.internal.cloudsave.d.JSONException as DeleteSlotOp
import com.netflix.nfgsdk.internal.cloudsave.d.ParseError as SaveRequestOp
import com.netflix.nfgsdk.internal.cloudsave.db.AuthFailureError.CONFLICT
import com.netflix.nfgsdk.internal.cloudsave.db.AuthFailureError.LOCAL
import com.netflix.nfgsdk.internal.cloudsave.db.AuthFailureError.REMOTE
import com.netflix.nfgsdk.internal.cloudsave.db.NoConnectionError as DatabaseManager
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.valueOf as SlotTuple
import com.netflix.nfgsdk.internal.cloudsave.e.JSONException as CloudSaveCl
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CompletionException
import java.util.zip.CRC32
import net.sqlcipher.database.SQLiteFullException

internal class Request {

    class ResourceLocationType(
        private val callerGuid: String,
        private val userAgent: UserAgent,
        private val netflixSdk: NetflixGameSdkImpl,
        private val databaseManager: DatabaseManager,
        private val cloudSaveCl: CloudSaveCl
    ) {

        /**
         * Lists the slot ids held under the LOCAL state for callerGuid, then looks up each one
         * again by id. A lookup that returns null is skipped, so one missing row does not stop the
         * others.
         */
        suspend fun syncAll() {
            val context = netflixSdk.NoConnectionError().JSONException()
            val offline = Helper.isOffline(context)
            if (offline) {
                Log.JSONException("nf_cloudsave_syncPending", "can't sync while offline, skipping")
                return
            }
            val slotIds = databaseManager.NoConnectionError(callerGuid, LOCAL.ordinal)
            if (slotIds.isEmpty()) {
                return
            }
            slotIds.forEach { slotId ->
                val slot = databaseManager.AuthFailureError(callerGuid, slotId, LOCAL.ordinal)
                if (slot != null) {
                    handleSlot(slot)
                }
            }
        }

        /**
         * Same offline guard as syncAll but for one slot; a null slotId is passed to the lookup as
         * is, and a null result returns without doing anything.
         */
        suspend fun syncSlot(slotId: String?) {
            val context = netflixSdk.NoConnectionError().JSONException()
            val offline = Helper.isOffline(context)
            if (offline) {
                Log.JSONException("nf_cloudsave_syncPending", "can't sync while offline, skipping")
                return
            }
            val slot = databaseManager.AuthFailureError(callerGuid, slotId, LOCAL.ordinal) ?: return
            handleSlot(slot)
        }

        /**
         * The slot's boolean check decides the path: when it returns true only the delete runs,
         * otherwise only the save runs.
         */
        private suspend fun handleSlot(slot: Slot) {
            if (slot.`Request$ResourceLocationType`()) {
                handlePendingDelete(slot)
                return
            }
            handlePendingSave(slot)
        }

        private suspend fun handlePendingSave(slot: Slot) {
            // The save operation is built with CloudSaveResolution.KEEP_LOCAL as its resolution
            // and is run at once through AuthFailureError().
            SaveRequestOp(callerGuid, slot.AuthFailureError(), userAgent, netflixSdk, databaseManager, CloudSaveResolution.KEEP_LOCAL, cloudSaveCl).AuthFailureError()
        }

        private suspend fun handlePendingDelete(slot: Slot) {
            Log.JSONException("nf_cloudsave_syncPending", "handling pending delete case")
            // The delete operation gets the log tag and the whole slot, not only its id.
            DeleteSlotOp(callerGuid, slot.AuthFailureError(), userAgent, netflixSdk, databaseManager, cloudSaveCl).NetworkError("nf_cloudsave_syncPending", slot)
        }
    }

    companion object Helper {

        @JvmStatic
        fun isTestMode(): Boolean = false

        /**
         * A null errorName falls back to status.name. The stack trace is printed only when the
         * DebugFlags flag is set, and the event carries both the status name and its numeric value
         * as a string.
         */
        fun reportError(errorName: String?, status: CloudSaveStatus, description: String?, exception: Throwable) {
            Log.NoConnectionError("nf_cloudsave_exception", exception.toString())
            if (DebugFlags.AuthFailureError) exception.printStackTrace()
            Logger.INSTANCE.logEvent(ErrorOccurred(null, ErrorType.cloudSave,
                ErrorDetails(status.name, status.value.toString(), null,
                    Log.NoConnectionError(CloudSaveException(errorName ?: status.name, exception)), null), description))
        }

        /**
         * Checked in order. SQLiteFullException maps to ERROR_IO, and NumberFormatException or
         * CompletionException map to ERROR_INTERNAL. Any other Throwable maps to ERROR_NETWORK, so
         * an IllegalStateException counts as a network error for isNetworkError.
         */
        fun toStatus(e: Throwable): CloudSaveStatus {
            return when (e) {
                is SQLiteFullException -> CloudSaveStatus.ERROR_IO
                is NumberFormatException, is CompletionException -> CloudSaveStatus.ERROR_INTERNAL
                else -> CloudSaveStatus.ERROR_NETWORK
            }
        }

        fun isNetworkError(response: CloudSaveStatus): Boolean {
            return response == CloudSaveStatus.ERROR_NETWORK
        }

        /**
         * Checksums the UTF-8 bytes of the string, which is Kotlin's default for toByteArray().
         * The result is the unsigned 32-bit CRC as a decimal string, from "0" to "4294967295".
         */
        fun crc32(base64Input: String) = CRC32().run {
            update(base64Input.toByteArray())
            this
        }.value.toString()

        /**
         * Null in gives null out; uses the basic encoder, so the output has no line breaks.
         */
        fun ByteArray?.encodeBase64(): String? = this?.let { Base64.getEncoder().encodeToString(it) }

        /**
         * Null in gives null out; input that is not valid basic Base64 makes the decoder throw
         * IllegalArgumentException.
         */
        fun String?.decodeBase64(): ByteArray? {
            return this?.let {
                Base64.getDecoder().decode(it)
            }
        }

        fun generateUuid(): String {
            return UUID.randomUUID().toString()
        }

        // Test mode is always treated as offline.
        fun isOffline(context: Context): Boolean {
            if (isTestMode()) {
                return true
            }
            // Offline is the negation of the connectivity check on the given context.
            return !NetworkUtils.NoConnectionError(context)
        }

        /**
         * The row is stored under the REMOTE state ordinal, with its sixth field always null.
         */
        fun remoteSlot(callerGuid: String, response: CloudSaveResponse): Slot = Slot(callerGuid, response.AuthFailureError(),
            response.JSONException(), REMOTE.ordinal, response.NetworkError(), null, response.valueOf())

        /**
         * Copies only the first two fields of the local slot under the CONFLICT state; every other
         * field is null.
         */
        fun conflictSlot(callerGuid: String, localSlot: Slot): Slot =
            Slot(callerGuid, localSlot.AuthFailureError(), localSlot.JSONException(), CONFLICT.ordinal, null, null, null)

        /**
         * The first database call runs only for a non-null slotId, while the second runs in every
         * case, including null.
         */
        suspend fun storeSlot(slotId: String?, databaseManager: DatabaseManager) {
            slotId?.let {
                databaseManager.ParseError(it)
            }
            databaseManager.AuthFailureError(slotId)
        }

        /**
         * Both sides of the tuple must be present, because each path hits a !! and throws
         * NullPointerException when a slot is null.
         */
        fun resolveConflict(slotTuple: SlotTuple): ConflictResolution {
            return ConflictResolution(
                ExtendedSlotInfo(slotTuple.JSONException()!!.ServerError(), slotTuple.JSONException()!!.JSONException()),
                ExtendedSlotInfo(slotTuple.NoConnectionError()?.ServerError(), slotTuple.NoConnectionError()!!.JSONException())
            )
        }

        fun logSlotTuple(tag: String, status: CloudSaveStatus, slotTuple: SlotTuple) {
            // Logs at most the first 10 characters of each side's data; minOf keeps substring in
            // range, so 4-character data logs all 4. A null slot or null data short-circuits the
            // chain and logs "null".
            Log.JSONException(tag, "slotTuple(local)  status: ${status.name}, data: ${slotTuple.NoConnectionError()?.JSONException()?.substring(0, minOf(slotTuple.NoConnectionError()!!.JSONException()!!.length, 10))}")
            Log.JSONException(tag, "slotTuple(remote) status: ${status.name}, data: ${slotTuple.JSONException()?.JSONException()?.substring(0, minOf(slotTuple.JSONException()!!.JSONException()!!.length, 10))}")
        }

        // A conflict copy, when present, is used in place of the local slot.
        suspend fun fetchSlotTuple(callerGuid: String?, slotId: String?, databaseManager: DatabaseManager): SlotTuple {
            val conflictSlot = databaseManager.AuthFailureError(callerGuid, slotId, CONFLICT.ordinal)
            val localSlot = conflictSlot ?: databaseManager.AuthFailureError(callerGuid, slotId, LOCAL.ordinal)
            // The remote row is read independently of the local one, so any side of the tuple can
            // be null.
            val remoteSlot = databaseManager.AuthFailureError(callerGuid, slotId, REMOTE.ordinal)
            return SlotTuple(localSlot, remoteSlot)
        }

        fun resolveStatus(status: CloudSaveStatus, data: String?, callerGuid: String, activeGuid: String?): CloudSaveStatus {
            // The profile check comes first: with callerGuid "a" and activeGuid null, the result
            // is ERROR_INTERRUPTED_BY_PROFILE_SWITCH even when data is null.
            return when {
                callerGuid != activeGuid -> CloudSaveStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
                data == null -> CloudSaveStatus.ERROR_UNKNOWN
                else -> status
            }
        }

        fun buildResponse(slotId: String, requestUuid: String, status: CloudSaveStatus, data: String?, errorMsg: String?) =
            CloudSaveResponse(status, slotId, null, null, errorMsg, requestUuid, data)

        /**
         * ExtendedSlotInfo returns its existing base64String; any other SlotInfo encodes
         * dataBytes, so null bytes give null.
         */
        fun slotInfoToBase64(slotInfo: SlotInfo) = when (slotInfo) {
            is ExtendedSlotInfo -> slotInfo.base64String
            else -> slotInfo.dataBytes.encodeBase64()
        }
    }
}
