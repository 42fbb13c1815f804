/*
 * Settles a cloud-save slot conflict by keeping either the remote copy or the local copy, then
 * reports the outcome. resolve picks keepRemote or keepLocal from the chosen ConflictResolution
 * and notifies CloudSaveUtils that the slot changed. Any exception goes to handleError, which logs
 * it and falls back to a resolution that needs no upload. keepLocal uses findConflictSlot to copy
 * the conflicting slot into LOCAL_IN_FLIGHT state, then either saves it locally or uploads it.
 * reportResult turns the adjusted result code into a NetflixResult and logs the resolution.
 */
package com.netflix.nfgsdk.internal.cloudsave.operation

import com.netflix.games.NetflixResult
import com.netflix.games.config.CloudSaveConfig
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.CloudSaveResultCode
import com.netflix.nfgsdk.internal.cloudsave.db.DataStoreClient
import com.netflix.nfgsdk.internal.cloudsave.db.DatabaseException
import com.netflix.nfgsdk.internal.cloudsave.db.Slot
import com.netflix.nfgsdk.internal.cloudsave.db.SlotInfo
import com.netflix.nfgsdk.internal.cloudsave.db.SlotSyncState
import com.netflix.nfgsdk.internal.cloudsave.logging.CloudSaveLogger
import com.netflix.nfgsdk.internal.cloudsave.request.CloudSaveRequestDelegate

class ResolveConflictOperation(
  private val slotKey: String,
  eventUuid: String,
  metricsKey: String,
  userAgent: UserAgent,
  dataStoreClient: DataStoreClient,
  private val conflictResolution: ConflictResolution,
  logger: CloudSaveLogger,
  private val config: CloudSaveConfig,
  requestDelegate: CloudSaveRequestDelegate
) : CloudSaveOperation<Unit>(
  slotKey,
  eventUuid,
  metricsKey,
  logger,
  userAgent,
  dataStoreClient,
  requestDelegate
) {
  companion object {
    private const val TAG = "nf_cloudsave_OperationResolveConflict"
  }

  @Throws(DatabaseException::class)
  suspend fun resolve(): NetflixResult<Unit> {
    Log.i(TAG, "${analyticsKey}, ${eventUuid}, ${this.slotId}, data: ${conflictResolution.name}")
    try {
      val result = if (ConflictResolution.KEEP_REMOTE == conflictResolution) {
        keepRemote()
      } else {
        keepLocal()
      }

      CloudSaveUtils.onSlotUpdated(analyticsKey, dataStoreClient)
      return result
    } catch (e: Exception) {
      return handleError(e)
    }
  }

  @Throws(DatabaseException::class)
  private suspend fun keepLocal(): NetflixResult<Unit> {
    // The download token is dropped here. When no slot is found in conflict or fallback states,
    // nothing is left to resolve and OK is reported with no token.
    val localSlot: Slot = findConflictSlot(true) ?: return okResult(null)
    if (!config.isUploadEnabled()) {
      return resolveLocally(localSlot)
    }

    // The in-flight copy is saved before the validity check, so it is stored even when
    // handleInvalidSlot then stops the upload.
    saveSlot(localSlot, false)
    if (!localSlot.isValid()) {
      return handleInvalidSlot(TAG, localSlot)
    }

    Log.i(TAG, "doing pending delete for local resolve case $analyticsKey, $eventUuid, ${this.slotId}")
    val uploadResult = UploadOperation(
      analyticsKey,
      eventUuid,
      userAgent,
      dataStoreClient,
      logger,
      localSlot.modifiedHash ?: CloudSaveUtils.generateHash(),
      true,
      config,
      requestDelegate
    ).upload(TAG, localSlot)

    Log.i(TAG, "previousUpload result $analyticsKey, $eventUuid, ${this.slotId}, ${uploadResult.result.error?.code}")

    // A missing error means the upload succeeded
    val resultCode = CloudSaveResultCode.fromCode(uploadResult.result.error?.code ?: 0)
    // With no upload error the code is 0. Whether the caller sees success is decided in
    // reportResult, after adjustResultCode.
    return reportResult(
      resultCode,
      eventUuid,
      null,
      null,
      null,
      uploadResult.result.error?.message,
      uploadResult.thumbnailHash
    )
  }

  /**
   * Marks the slot REMOTE, then reads it back in that state to return its download token. A
   * missing slot still reports OK, with a null token.
   */
  @Throws(DatabaseException::class)
  private suspend fun keepRemote(): NetflixResult<Unit> {
    dataStoreClient.setState(analyticsKey, eventUuid, SlotSyncState.REMOTE.ordinal)
    val remoteSlot: Slot? = dataStoreClient.findSlot(analyticsKey, eventUuid, SlotSyncState.REMOTE.ordinal)
    return okResult(remoteSlot?.downloadToken)
  }

  /**
   * The token comes from findConflictSlot: it is null when reached from keepLocal and kept when
   * reached from handleError.
   */
  @Throws(DatabaseException::class)
  private suspend fun resolveLocally(localSlot: Slot): NetflixResult<Unit> {
    saveSlot(localSlot, true)
    return okResult(localSlot.downloadToken)
  }

  private suspend fun okResult(downloadToken: String?): NetflixResult<Unit> {
    val result = reportResult(CloudSaveResultCode.OK, eventUuid, downloadToken)
    CloudSaveUtils.onSlotUpdated(analyticsKey, dataStoreClient)
    return result
  }

  /**
   * The code is adjusted with the current profile GUID first, so the logged code and the returned
   * result both use the adjusted value.
   */
  override fun reportResult(
    resultCode: CloudSaveResultCode,
    eventId: String?,
    downloadToken: String?,
    slotInfo: SlotInfo?,
    isRetry: Boolean?,
    message: String?,
    thumbnailHash: String?
  ): NetflixResult<Unit> {
    val analyticsCode = CloudSaveUtils.adjustResultCode(
      resultCode,
      eventId,
      analyticsKey,
      userAgent.currentProfileGuid
    )
    logger.logResolution(
      this.slotId,
      eventUuid,
      analyticsCode,
      conflictResolution,
      isRetry,
      downloadToken,
      thumbnailHash
    )
    // SLOT_CONFLICT counts as success, like OK. For example, a code adjusted to SLOT_CONFLICT
    // returns withData(Unit) and drops the message.
    return when (analyticsCode) {
      CloudSaveResultCode.OK, CloudSaveResultCode.SLOT_CONFLICT -> {
        NetflixResult.withData(Unit)
      }
      else -> {
        NetflixResult.withError(analyticsCode.code, message)
      }
    }
  }

  /**
   * Searches CONFLICT first, then the fallback states. The result is a new LOCAL_IN_FLIGHT slot
   * with this operation's slotId, carrying over only the payload and, when dropToken is false, the
   * download token.
   */
  @Throws(DatabaseException::class)
  private suspend fun findConflictSlot(dropToken: Boolean): Slot? {
    // Without a slot in conflict state, look for one in the fallback states
    val slot: Slot = dataStoreClient.findSlot(analyticsKey, eventUuid, SlotSyncState.CONFLICT.ordinal)
      ?: dataStoreClient.findSlotInStates(analyticsKey, eventUuid, SlotSyncState.fallbackOrdinals())
      ?: return null

    val downloadToken = slot.downloadToken
    return Slot(
      analyticsKey,
      eventUuid,
      slot.payload,
      SlotSyncState.LOCAL_IN_FLIGHT.ordinal,
      if (dropToken) null else downloadToken,
      this.slotId,
      null
    )
  }

  /**
   * KEEP_REMOTE retries keepRemote. Otherwise the slot is resolved locally without an upload.
   * Database errors raised here propagate out of resolve.
   */
  @Throws(DatabaseException::class)
  private suspend fun handleError(exception: Exception): NetflixResult<Unit> {
    logger.logError(CloudSaveUtils.resultCodeFor(exception), exception, slotKey)
    if (conflictResolution == ConflictResolution.KEEP_REMOTE) {
      return keepRemote()
    }

    val localSlot = findConflictSlot(false)
    return if (localSlot == null) {
      okResult(null)
    } else {
      resolveLocally(localSlot)
    }
  }
}
