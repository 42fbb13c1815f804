/*
 * Answers a cloud-save request for the slot ids of one caller guid, and does all of its work on
 * the IO dispatcher. When the device is offline, it answers from the database alone and leaves out
 * ids whose LOCAL row has the `Request$ResourceLocationType` flag set. When online, it fetches a
 * remote list, deletes stored REMOTE rows that the list no longer names, and merges the remote ids
 * with the ids stored for the caller. The offline, online and failure paths all end in
 * buildResult, which applies the profile check, may change the status to OK, sends telemetry and
 * logs.
 */
package com.netflix.nfgsdk.internal.cloudsave.d

import android.content.Context

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.a.Request.ResourceLocationType
import com.netflix.nfgsdk.internal.cloudsave.a.ParseError
import com.netflix.nfgsdk.internal.cloudsave.db.NoConnectionError
import com.netflix.nfgsdk.internal.cloudsave.e.JSONException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Get ids select all slot ids operation.
 *
 * @property callerGuid The caller's guid.
 * @property userAgent [UserAgent]
 * @property netflixSdk [com.netflix.nfgsdk.internal.Request]
 * @property databaseManager [NoConnectionError]
 */
internal class AuthFailureError(
    private val callerGuid: String,
    private val userAgent: UserAgent,
    private val netflixSdk: com.netflix.nfgsdk.internal.Request,
    private val databaseManager: NoConnectionError,
    private val cloudSaveCl: JSONException
) {

    /**
     * Fetch slot ids.
     *
     * @return [CloudSave.GetSlotIdsResult]
     */
    suspend fun fetchSlotIds(): CloudSave.GetSlotIdsResult {
        // All the code in this block runs on the IO dispatcher, including the database calls and
        // the cloudSaveCl telemetry, and the lambda's value is the returned result.
        return withContext(Dispatchers.IO) {
            requestOperation()

            // handleFailure turns any Exception from either branch into a failure result,
            // including one thrown by buildResult or storeSlot.
            try {
                val context: Context = netflixSdk.NoConnectionError().JSONException()
                if (Request.Helper.isOffline(context)) {
                    // Fetch local slot ids
                    val data = getLocalSlotIds()
                    // Return the status as OK
                    return@withContext buildResult(CloudSaveStatus.OK, data).also {
                        // The result is built first, and storeSlot then runs before the result is
                        // returned.
                        Request.Helper.storeSlot(callerGuid, databaseManager)
                    }
                }

                // This object is built and its NoConnectionError called before the remote fetch,
                // so an exception here skips the fetch and goes to handleFailure.
                Request.ResourceLocationType(
                    callerGuid,
                    userAgent,
                    netflixSdk,
                    databaseManager,
                    cloudSaveCl
                ).NoConnectionError()

                // The returned object supplies both the remote ids, through AuthFailureError, and
                // a status, through JSONException, and both are used below.
                val remoteSlotIds = ParseError(userAgent)
                    .AuthFailureError()

                // Remove stale remote slots from local storage
                pruneStaleRemoteEntries(remoteSlotIds)

                // Return remote slot ids + stored slot ids
                val remoteSlots = databaseManager.NoConnectionError(callerGuid)
                // The stored ids are read after pruning, so deleted REMOTE rows are absent;
                // distinct keeps first occurrences, so remote [a, b] and stored [b, c] give [a, b,
                // c].
                val slots = (remoteSlotIds.AuthFailureError() + remoteSlots).distinct()
                // The status comes from the remote fetch, and buildResult can still change it to
                // OK when slots is not empty.
                return@withContext buildResult(
                    remoteSlotIds.JSONException(),
                    slots
                ).also {
                    Request.Helper.storeSlot(callerGuid, databaseManager)
                }
            } catch (exception: Exception) {
                return@withContext handleFailure(exception)
            }
        }
    }

    private fun buildResult(status: CloudSaveStatus, data: List<String>): CloudSave.GetSlotIdsResult {
        var finalStatus = status
        var finalData = data

        // A caller whose guid no longer matches the current profile gets no ids, whatever the
        // fetch returned.
        if (callerGuid != userAgent.currentProfileGuid) {
            finalStatus = CloudSaveStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
            finalData = emptyList()
        }

        val hasData = finalData.isNotEmpty()
        // The check reads the incoming status but the possibly emptied data, so it never overrides
        // a profile switch, whose data is always empty here.
        finalStatus = if (Request.Helper.isNetworkError(status) && hasData) {
            // such a status is still reported as OK when there are slot ids
            CloudSaveStatus.OK
        } else {
            finalStatus
        }

        // Telemetry receives the status name after both adjustments have been applied.
        cloudSaveCl.JSONException(
            CloudSaveReadType.getIds,
            null,
            null,
            finalStatus.name
        )

        Log.JSONException(
            OPERATION_TAG,
            "sendResponse: status: ${finalStatus.name}, data: $finalData"
        )
        return CloudSave.GetSlotIdsResult(finalData, finalStatus)
    }

    /**
     * Get all the slot entries by the callerGuid from Database
     *
     * @return [List] strings
     */
    private suspend fun getRemoteSlotIds(): List<String> {
        // Looks up ids by caller guid alone, and distinct drops any repeated ids.
        return databaseManager.NetworkError(callerGuid).distinct()
    }

    /**
     * Get local slot ids
     */
    private suspend fun getLocalSlotIds(): List<String> {
        val slotIds = getRemoteSlotIds()
        // An empty list skips the LOCAL lookups, which run once per id.
        if (slotIds.isEmpty()) {
            return slotIds
        }

        // filter local only slots
        val localOnlySlots = slotIds.filter {
            // A missing LOCAL row, or one whose flag is false, keeps the id in the answer.
            val slot = databaseManager.AuthFailureError(
                callerGuid,
                it,
                com.netflix.nfgsdk.internal.cloudsave.db.AuthFailureError.LOCAL.ordinal
            )
            val isLocalOnly = slot != null && slot.`Request$ResourceLocationType`()
            isLocalOnly
        }


        // Removes the flagged ids, so [a, b, c] with b flagged gives [a, c].
        return slotIds.minus(localOnlySlots.toSet())
    }

    /**
     * Removes dbSlots from local database that were deleted remotely
     * @param result The [ResourceLocationType] result.
     */
    private suspend fun pruneStaleRemoteEntries(
        result: ResourceLocationType
    ) {
        // Pruning is skipped when Request.Helper.isNetworkError accepts the result's status.
        // Otherwise, stored REMOTE entries missing from the result are deleted.
        if (Request.Helper.isNetworkError(result.JSONException())) {
            return
        }

        // The rows are copied into a mutable list so that ids named in the result can be struck
        // off.
        val dbSlots = databaseManager
            .NoConnectionError(callerGuid, com.netflix.nfgsdk.internal.cloudsave.db.AuthFailureError.REMOTE.ordinal)
            .toMutableList()
        // remove drops one occurrence per id, leaving the REMOTE rows that the result does not
        // name; stored [a, b, c] and result [a, c] leave [b].
        result.AuthFailureError().forEach { dbSlots.remove(it) }

        Log.JSONException(
            OPERATION_TAG,
            "pruneStaleRemoteEntries pruned remote dbSlots: $dbSlots",
        )

        // Each leftover id has its REMOTE row deleted for this caller.
        for (slotId in dbSlots) {
            databaseManager.NetworkError(
                callerGuid,
                slotId,
                com.netflix.nfgsdk.internal.cloudsave.db.AuthFailureError.REMOTE.ordinal
            )
        }
    }

    private suspend fun requestOperation() {
        Log.JSONException(
            OPERATION_TAG,
            callerGuid
        )
        // This call runs before the offline check, so it happens even when the request later
        // fails.
        Request.Helper.storeSlot(callerGuid, databaseManager)
    }

    private fun handleFailure(exception: Exception): CloudSave.GetSlotIdsResult {
        // The exception is mapped to a status and reported along with cloudSaveCl.NetworkError()
        // before the result is built.
        val status = Request.Helper.toStatus(exception)
        Request.Helper.reportError(
            exception.message,
            status,
            cloudSaveCl.NetworkError(),
            exception
        )
        // With an empty list, buildResult cannot change the status to OK, but it still checks the
        // profile and sends telemetry.
        return buildResult(status, emptyList())
    }

    companion object {
        /**
         * Tag used by every log call in this class.
         */
        private const val OPERATION_TAG = "nf_cloudsave_OperationGetIds"
    }
}
