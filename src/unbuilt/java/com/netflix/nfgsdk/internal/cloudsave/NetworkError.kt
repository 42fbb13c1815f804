/*
 * Implements the CloudSave API by running each request as a coroutine on a shared IO scope and
 * answering through the caller's callback. Construction registers for platform initialization.
 * Once that succeeds, the user agent is stored; until then every request fails fast with
 * ERROR_PLATFORM_NOT_INITIALIZED. Each public method hands a profile-bound operation object to a
 * private inline helper. The helper reports the request to cloudSaveCl, checks platform and
 * profile state, runs the operation, turns any exception into an error status, and then delivers
 * the result in a non-cancellable context.
 */
package com.netflix.nfgsdk.internal.cloudsave

import com.netflix.android.api.cloudsave.CloudSave
import com.netflix.android.api.cloudsave.CloudSaveResolution
import com.netflix.android.api.cloudsave.CloudSaveStatus
import com.netflix.android.api.cloudsave.ExtendedSlotInfo
import com.netflix.android.api.cloudsave.SlotInfo
import com.netflix.cl.model.game.CloudSaveReadType
import com.netflix.cl.model.game.CloudSaveWriteType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.nfgsdk.internal.Request
import com.netflix.nfgsdk.internal.cloudsave.d.AuthFailureError
import com.netflix.nfgsdk.internal.cloudsave.d.ParseError
import com.netflix.nfgsdk.internal.cloudsave.d.ServerError
import com.netflix.nfgsdk.internal.cloudsave.db.NoConnectionError
import com.netflix.nfgsdk.internal.cloudsave.e.JSONException as CloudSaveCl

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * cloudSaveCl receives a report at the start of each request and another on failure; netflixSdk
 * supplies the initialization hook and the parts handed to each operation object.
 */
internal class NetworkError(
    private val cloudSaveCl: CloudSaveCl,
    private val netflixSdk: Request,
) : CloudSave {
    companion object {
        private const val TAG = "nf_cloudsave"
    }

    /**
     * Null until the initialization callback fires, and it stays null if initialization fails;
     * statusOf reads it to decide whether a request may proceed, and the operation lambdas
     * dereference it with !! only after that check passed.
     */
    var userAgent: UserAgent? = null
    /**
     * Built once from netflixSdk and cloudSaveCl and passed to every operation object and to the
     * startup call made after initialization, so all of them share one instance.
     */
    val noConnection: NoConnectionError = NoConnectionError(netflixSdk.NoConnectionError().JSONException(), cloudSaveCl)
    /**
     * SupervisorJob keeps one failed request from cancelling the others launched here; callbacks
     * are invoked on an IO thread, since notifyCallback does not switch dispatcher.
     */
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        // The listener's ParseError runs on success with the user agent; NetworkError runs on
        // failure and only logs, leaving userAgent null.
        netflixSdk.AuthFailureError().JSONException(object : com.netflix.mediaclient.service.Request {
            override fun ParseError(agent: UserAgent) {
                userAgent = agent
                Log.JSONException(TAG, "onInitialized")
                // Must come after the assignment above, since addUserStatusListener dereferences
                // userAgent with !!.
                addUserStatusListener()

                // Launched rather than called, so this callback returns without waiting for the
                // startup work.
                scope.launch {
                    com.netflix.nfgsdk.internal.cloudsave.d.Request.JSONException(null, noConnection)
                }
            }

            override fun NetworkError(status: Status) {
                Log.NoConnectionError(TAG, "onInitializationFailed $status")
            }
        })
    }

    private fun addUserStatusListener() {
        userAgent!!.addListener(object : UserStatusListener {})
    }

    /**
     * Shared skeleton for getSlotIds; block is crossinline because it runs inside the launched
     * coroutine, not in this function's frame. profileGuid keeps its initial value unless the
     * status check passes, and the catch compares it with the current profile to tell a switch
     * from an ordinary failure.
     */
    private inline fun CloudSave.GetSlotIdsCallback.onGetSlotIdsInternal(crossinline block: suspend (profileGuid: String) -> CloudSave.GetSlotIdsResult) {
        var profileGuid = ""
        scope.launch {
            val result = try {
                // This report sits inside the try, so an exception from it is caught and returned
                // as an error result.
                cloudSaveCl.ParseError(CloudSaveReadType.getIds)
                val status = statusOf()

                // Example: before initialization statusOf gives ERROR_PLATFORM_NOT_INITIALIZED,
                // and the callback gets that status with an empty id list without block running.
                if (status != CloudSaveStatus.OK) {
                    slotIdsResult(status, emptyList())
                } else {
                    profileGuid = userAgent!!.currentProfileGuid!!
                    block(profileGuid)
                }
            } catch (e: Exception) {
                val status = checkedStatus(profileGuid = profileGuid, status = CloudSaveStatus.ERROR_UNKNOWN)
                logFailure(message ="getSlotIds() threw an exception", status = status, e = e)
                cloudSaveCl.JSONException(CloudSaveReadType.getIds, null, null, status.name)
                slotIdsResult(status, emptyList())
            }

            // Delivered outside the try, so an exception thrown by the callback itself is not
            // turned into a result.
            notifyCallback { onGetSlotIds(result) }
        }
    }

    /**
     * A new AuthFailureError object is built per request, bound to the profile guid read when the
     * request started.
     */
    override fun getSlotIds(callback: CloudSave.GetSlotIdsCallback) {
        callback.onGetSlotIdsInternal { profileGuid ->
            AuthFailureError(profileGuid, userAgent!!, netflixSdk, noConnection, cloudSaveCl).JSONException()
        }
    }

    /**
     * Same flow as onGetSlotIdsInternal; the slot's data bytes go with the initial report, also
     * inside the try.
     */
    private inline fun CloudSave.SaveSlotCallback.onSaveSlotInternal(slotId: String, slotInfo: SlotInfo, crossinline block: suspend (profileGuid: String) -> CloudSave.SaveSlotResult) {
        var profileGuid = ""
        scope.launch {
            val result = try {
                cloudSaveCl.JSONException(CloudSaveWriteType.saveSlot, slotId, null, slotInfo.dataBytes)

                val status = statusOf()
                if (status != CloudSaveStatus.OK) {
                    saveResult(status)
                } else {
                    profileGuid = userAgent!!.currentProfileGuid!!
                    block(profileGuid)
                }
            } catch (e: Exception) {
                val status = checkedStatus(profileGuid = profileGuid, status = CloudSaveStatus.ERROR_UNKNOWN)
                cloudSaveCl.NetworkError(CloudSaveWriteType.saveSlot, slotId, null, status.name, null)
                logFailure(message = "saveSlot(\"$slotId\") threw an exception", status = status, e = e)
                saveResult(status)
            }
            notifyCallback { onSaveSlot(result) }
        }
    }

    override fun saveSlot(slotId: String, slotInfo: SlotInfo, callback: CloudSave.SaveSlotCallback) {
        callback.onSaveSlotInternal(slotId, slotInfo) { profileGuid ->
            ServerError(profileGuid, slotId, userAgent!!, netflixSdk, noConnection, slotInfo, cloudSaveCl).AuthFailureError()
        }
    }

    /**
     * Here the initial report is made before the try, so only the status check and block are
     * guarded.
     */
    private inline fun CloudSave.ReadSlotCallback.onReadSlotInternal(slotId: String, crossinline block: suspend (profileGuid: String) -> CloudSave.ReadSlotResult) {
        var profileGuid = ""
        scope.launch {
            cloudSaveCl.ParseError(CloudSaveReadType.readId, slotId)
            val result = try {
                val status = statusOf()
                if (status != CloudSaveStatus.OK) {
                    readResult(status)
                } else {
                    profileGuid = userAgent!!.currentProfileGuid!!
                    block(profileGuid)
                }
            } catch (e: Exception) {
                val status =
                    checkedStatus(profileGuid = profileGuid, CloudSaveStatus.ERROR_UNKNOWN)
                logFailure(message = "readSlot(\"$slotId\") threw an exception", status = status, e = e)
                cloudSaveCl.JSONException(CloudSaveReadType.readId, slotId, null, status.name)
                // Error results carry an ExtendedSlotInfo whose two fields are null, built by
                // readResult.
                readResult(status)
            }

            notifyCallback { onReadSlot(result) }
        }
    }

    override fun readSlot(slotId: String, callback: CloudSave.ReadSlotCallback) {
        callback.onReadSlotInternal(slotId) { profileGuid ->
            com.netflix.nfgsdk.internal.cloudsave.d.NetworkError(profileGuid, slotId, userAgent!!, netflixSdk, noConnection, cloudSaveCl).ParseError()
        }
    }

    /**
     * Same flow as onReadSlotInternal, with the delete write type used for both the initial and
     * the failure report.
     */
    private inline fun CloudSave.DeleteSlotCallback.onDeleteSlotInternal(slotId: String, crossinline block: suspend (profileGuid: String) -> CloudSave.DeleteSlotResult) {
        var profileGuid = ""
        scope.launch {
            cloudSaveCl.ParseError(CloudSaveWriteType.deleteSlot, slotId, null)
            val result = try {
                val status = statusOf()
                if (status != CloudSaveStatus.OK) {
                    deleteResult(status)
                } else {
                    profileGuid = userAgent!!.currentProfileGuid!!
                    block(profileGuid)
                }
            } catch (e: Exception) {
                val status =
                    checkedStatus(profileGuid = profileGuid, CloudSaveStatus.ERROR_UNKNOWN)
                logFailure(message = "deleteSlot(\"$slotId\") threw an exception", status = status, e = e)
                cloudSaveCl.NoConnectionError(CloudSaveWriteType.deleteSlot, slotId, null, status.name)
                deleteResult(status)
            }

            notifyCallback { onDeleteSlot(result) }
        }
    }

    override fun deleteSlot(slotId: String, callback: CloudSave.DeleteSlotCallback) {
        callback.onDeleteSlotInternal(slotId) { profileGuid ->
            com.netflix.nfgsdk.internal.cloudsave.d.JSONException(profileGuid, slotId, userAgent!!, netflixSdk, noConnection, cloudSaveCl).AuthFailureError()
        }
    }

    /**
     * The chosen resolution is reported with the slot id at the start and again in the failure
     * report.
     */
    private inline fun CloudSave.ResolveConflictCallback.onResolveConflictInternal(slotId: String, resolution: CloudSaveResolution, crossinline block: suspend (profileGuid: String) -> CloudSave.ResolveConflictResult) {
        var profileGuid = ""
        scope.launch {
            cloudSaveCl.JSONException(resolution, slotId)
            val result = try {
                val status = statusOf()
                if (status != CloudSaveStatus.OK) {
                    resolveResult(status)
                } else {
                    profileGuid = userAgent!!.currentProfileGuid!!
                    block(profileGuid)
                }
            } catch (e: Exception) {
                val status = checkedStatus(profileGuid = profileGuid, CloudSaveStatus.ERROR_UNKNOWN)
                logFailure(message = "resolveConflict(\"$slotId\") threw an exception", status = status, e = e)
                cloudSaveCl.ParseError(resolution, slotId, null, status.name)
                resolveResult(status)
            }

            notifyCallback { onResolveConflict(result) }
        }
    }

    override fun resolveConflict(slotId: String, resolution: CloudSaveResolution, callback: CloudSave.ResolveConflictCallback) {
        callback.onResolveConflictInternal(slotId, resolution) { profileGuid ->
            ParseError(profileGuid, slotId, userAgent!!, netflixSdk, noConnection, resolution, cloudSaveCl).JSONException()
        }
    }

    /**
     * Checks in order: no user agent gives ERROR_PLATFORM_NOT_INITIALIZED, an agent with no
     * current profile gives ERROR_USER_PROFILE_NOT_SELECTED, otherwise OK. The agent is read once
     * into a local so both checks see the same object.
     */
    private fun statusOf(): CloudSaveStatus {
        val agent = userAgent ?: return CloudSaveStatus.ERROR_PLATFORM_NOT_INITIALIZED
        if (agent.currentProfileGuid == null) {
            return CloudSaveStatus.ERROR_USER_PROFILE_NOT_SELECTED
        }
        return CloudSaveStatus.OK
    }

    /**
     * Used on the status-check and exception paths, so every non-OK result carries an empty id
     * list.
     */
    private fun slotIdsResult(status: CloudSaveStatus, slotIds: List<String>) =
        CloudSave.GetSlotIdsResult(slotIds, status)

    // A profile change while the operation ran takes precedence over the given status.
    private fun checkedStatus(profileGuid: String, status: CloudSaveStatus): CloudSaveStatus {
        // Example: a save bound to profile A throws while profile B is current, so the caller sees
        // ERROR_INTERRUPTED_BY_PROFILE_SWITCH instead of ERROR_UNKNOWN; if A is still current,
        // ERROR_UNKNOWN stays. Only catch blocks call this, so a switch during a request that
        // completes normally is not reported.
        if (profileGuid != userAgent!!.currentProfileGuid) {
            return CloudSaveStatus.ERROR_INTERRUPTED_BY_PROFILE_SWITCH
        }
        return status
    }

    private fun logFailure(message: String, status: CloudSaveStatus, e: Throwable) {
        // Cancellation on sign-out is not reported as a failure.
        if (e is CancellationException && e.message == "user signed out") {
            // Returning here also skips the cloudSaveCl report below; the caller still makes its
            // own operation-specific report and returns an error result.
            return
        }
        Log.NoConnectionError(TAG, "$message: $e")
        // Stack traces print only when this flag is set; the log line above is written regardless.
        if (com.netflix.mediaclient.util.AuthFailureError.AuthFailureError) {
            e.printStackTrace()
        }
        cloudSaveCl.ParseError(status, e)
    }

    private suspend fun notifyCallback(block: suspend () -> Unit) {
        // NonCancellable lets the callback's suspending work finish even if the scope's job is
        // cancelled, so a request that reached this point still gets its answer.
        withContext(NonCancellable) {
            block()
        }
    }

    private fun saveResult(status: CloudSaveStatus) = CloudSave.SaveSlotResult(status)

    /**
     * Failure results have no slot data, so both ExtendedSlotInfo fields are null.
     */
    private fun readResult(status: CloudSaveStatus) =
        CloudSave.ReadSlotResult(ExtendedSlotInfo(null, null), status)

    private fun deleteResult(status: CloudSaveStatus) = CloudSave.DeleteSlotResult(status)

    private fun resolveResult(status: CloudSaveStatus) = CloudSave.ResolveConflictResult(status)
}
