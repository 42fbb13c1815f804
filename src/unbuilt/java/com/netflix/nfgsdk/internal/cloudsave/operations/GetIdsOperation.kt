/*
 * Returns the cloud-save slot ids for one user by merging the remote id list with local slots that
 * are still pending upload. getIds first syncs the local slots. When offline it reads only the
 * local database. When online it fetches the remote ids, deletes local REMOTE slots that list no
 * longer contains, and appends local ids that are not invalid waiting-upload slots. Remote errors
 * other than -3, and any thrown exception, fall back to the local ids, and buildResult turns every
 * outcome into data or an error code and logs it.
 */
package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.games.NetflixResult
import com.netflix.games.network.NetworkState
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveStatus
import com.netflix.nfgsdk.internal.cloudsave.remote.RemoteIdsFetcher
import com.netflix.nfgsdk.internal.cloudsave.reporting.CloudSaveReporter
import com.netflix.nfgsdk.internal.cloudsave.db.SlotDao
import com.netflix.nfgsdk.internal.cloudsave.db.SlotState

class GetIdsOperation(
    private val userId: String,
    private val userAgent: UserAgent,
    private val slotDao: SlotDao,
    private val reporter: CloudSaveReporter,
    private val requestId: String,
    private val networkState: NetworkState
) {

    suspend fun getIds(): NetflixResult<List<String>> {
        Log.debug(TAG, "$userId, $requestId")
        SlotSyncer.sync(userId, slotDao)
        return try {
            if (!networkState.isOnline()) {
                requireLocalEntries()
            } else {
                val remoteIdsFetcher = RemoteIdsFetcher(userAgent, requestId)
                val remoteResponse = remoteIdsFetcher.fetch()
                remoteResponse.result().error?.let { error ->
                    reporter.report(CloudSaveStatus.fromCode(error.code), null, requestId)
                    // Only code -3 becomes an error result, because its status is not OK and
                    // buildResult then discards the empty list.
                    if (error.code == -3) {
                        buildResult(emptyList(), CloudSaveStatus.fromCode(error.code), remoteResponse.message())
                    } else {
                        // On any other remote error, fall back to the slots which are pending uploading.
                        val pendingIds = getPendingIds()
                        buildResult(pendingIds, CloudSaveStatus.OK, remoteResponse.message())
                    }
                } ?: run {
                    pruneStaleRemoteEntries(remoteResponse.result())
                    val dbIds = slotDao.getSlotIds(userId)
                    val validIds = getValidIds()
                    // Example: dbIds [a, b, c], where c is an invalid waiting-upload slot, gives
                    // pending [a, b]; remote data [b, d] then yields [b, d, a] after distinct.
                    val pendingIds = dbIds.minus(validIds)
                    // '+' operator is overloaded for `Collection` and will return a `List`
                    val ids = remoteResponse.result().data?.plus(pendingIds)?.distinct() ?: pendingIds
                    buildResult(ids, CloudSaveStatus.OK, remoteResponse.message())
                }.also {
                    SlotSyncer.sync(userId, slotDao)
                }
            }
        } catch (e: Exception) {
            // Any exception from the fetch, the pruning or the DAO calls is mapped to a status,
            // reported, and answered from the local database instead.
            val status = SlotSyncer.statusFor(e)
            reporter.report(status, e, requestId)
            requireLocalEntries()
        }
    }

    private suspend fun requireLocalEntries(): NetflixResult<List<String>> {
        return try {
            getPendingIds().let { pendingIds ->
                buildResult(pendingIds, CloudSaveStatus.OK, null)
            }.also {
                SlotSyncer.sync(userId, slotDao)
            }
        } catch (e: Exception) {
            reporter.report(CloudSaveStatus.DISK_ACCESS, e, requestId)
            // Soft fail, if we can't access the local DB, return an error.
            return NetflixResult.withError(CloudSaveStatus.DISK_ACCESS.code)
        }
    }

    private fun buildResult(
        ids: List<String>,
        status: CloudSaveStatus,
        message: String?
    ): NetflixResult<List<String>> {
        reporter.logResponse(requestId, status, message)
        Log.debug(TAG, "response: $requestId errorCode: ${status.name}, data: $ids")
        // Only OK produces data; any other status returns just its code, and the ids are dropped.
        return when (status) {
            CloudSaveStatus.OK -> NetflixResult.withData(ids)
            else -> NetflixResult.withError(status.code)
        }
    }

    /*
     * Deletes the locally stored REMOTE slots whose ids are not part of the remote result.
     */
    private suspend fun pruneStaleRemoteEntries(remoteResult: NetflixResult<List<String>>) {
        if (remoteResult.error != null) return
        // Each remove drops one occurrence of a remote id, so the ids left over are REMOTE slots
        // the server no longer lists. Example: local [x, y] with remote [y] deletes x; null remote
        // data deletes every REMOTE slot.
        val dbIds = slotDao.getSlotIdsByState(userId, SlotState.REMOTE.ordinal).toMutableList()
        remoteResult.data?.let { remoteIds ->
            remoteIds.forEach { id -> dbIds.remove(id) }
        }
        Log.debug(TAG, "pruneStaleRemoteEntries $requestId pruned remote dbSlots: $dbIds")
        dbIds.forEach { id ->
            slotDao.deleteSlot(userId, id, SlotState.REMOTE.ordinal)
        }
    }

    private suspend fun getPendingIds(): List<String> {
        val localIds = getLocalIds()
        // An empty local list skips the waiting-upload query. Otherwise minus removes every
        // occurrence of each invalid id.
        if (localIds.isEmpty()) return localIds
        val validIds = getValidIds()
        return localIds.minus(validIds)
    }

    private suspend fun getLocalIds(): List<String> {
        // The same id can appear more than once here, because slots are looked up by id and state
        // together, so distinct keeps one copy of each id.
        return slotDao.getAllSlotIds(userId).distinct()
    }

    private suspend fun getValidIds(): List<String> {
        // Waiting-upload ids whose slot is missing or not valid; callers leave these out.
        return slotDao.getSlotIdsByState(userId, SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal)
            .filterNot { id ->
                slotDao.getSlot(
                    userId,
                    id,
                    SlotState.LOCAL_OFFLINE_WAITING_UPLOAD.ordinal
                )?.isValid() == true
            }
    }

    companion object {
        private const val TAG = "nf_cloudsave_OperationGetIds"
    }
}
