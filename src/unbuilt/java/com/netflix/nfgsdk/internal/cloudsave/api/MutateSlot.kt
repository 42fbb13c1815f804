/*
 * Sends the slot mutation over GraphQL for one profile and turns the reply into a
 * MutateSlotResponse. First it checks for an unselected player. Then it matches the returned
 * status name against the known success and error types, falling back to a network error.
 */
package com.netflix.nfgsdk.internal.cloudsave.api

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.SlotStatus
import com.netflix.nfgsdk.internal.cloudsave.model.MutateSlotErrors
import com.netflix.nfgsdk.internal.graphql.data.MutateSlotMutation
import com.netflix.nfgsdk.internal.graphql.data.type.BlobNameInvalidError
import com.netflix.nfgsdk.internal.graphql.data.type.BlobNameNotFoundError
import com.netflix.nfgsdk.internal.graphql.data.type.SlotConflictError
import com.netflix.nfgsdk.internal.graphql.data.type.SlotMutationSuccess
import com.netflix.nfgsdk.internal.graphql.impl.ResponseUtils

class MutateSlot (private val slotId: String,
                  private val snapshotId: String?,
                  private val requestUuid: String,
                  private val agent: UserAgent,
                  private val profileId: String) {
    suspend fun execute(): MutateSlotResponse =
           MutateSlotMutation(slotId, snapshotId).run {
                val response = agent.graphQLRepository.executeMutation(
                        this,
                        cacheExpiry = null,
                        profileId = profileId,
                        requestUuid = requestUuid)
                // Checked before any data is read, so an unselected player always yields
                // PLAYER_NOT_SELECTED, whatever the payload holds.
                if (ResponseUtils.isPlayerNotSelected(response)) {
                        return@run MutateSlotErrors.errorResponse(slotId, requestUuid, SlotStatus.PLAYER_NOT_SELECTED, null, null, ResponseUtils.traceId(response))
                }

        val data = response.data?.mutateSlot()
        val traceId = ResponseUtils.traceId(response)

        if (data != null) {
                // The status holds the GraphQL type name of the result
                val status = data.status()
                if (status == SlotMutationSuccess.type.name) {
                        // Because run is inlined, these returns leave execute itself. The server's
                        // slot id is used when present, with the requested id as fallback.
                        return MutateSlotResponse(SlotStatus.OK, data.slot()?.id() ?: slotId, data.slot()?.snapshotId(), null, null, requestUuid, null, null, traceId)
                }
                if (status == SlotConflictError.type.name) {
                        // A conflict passes back the server's current snapshot id, its base64
                        // payload and its remote timestamp as text, so the caller can reconcile;
                        // any missing link in the chain gives null.
                        return MutateSlotResponse(SlotStatus.SLOT_CONFLICT, slotId, data.error()?.conflict()?.delivery()?.currentSnapshotId(), data.error()?.conflict()?.delivery()?.value()?.base64String(), null, requestUuid, data.error()?.conflict()?.delivery()?.remoteTimestamp()?.toString(), data.error()?.isMultiDeviceConflict(), traceId)
                }
                if (status == BlobNameNotFoundError.type.name) {
                         return MutateSlotErrors.errorResponse(slotId, requestUuid, SlotStatus.BLOB_NAME_NOT_FOUND, null, null, traceId)
                }
                if (status == BlobNameInvalidError.type.name) {
                        // Only the invalid-name case forwards the server's validation message as
                        // the error description.
                        return MutateSlotErrors.errorResponse(slotId, requestUuid, SlotStatus.BLOB_NAME_INVALID, null, data.validation()?.message(), traceId)
                }
        }
        // Null data and any unmatched status name both end here as NETWORK.
        return MutateSlotErrors.errorResponse(slotId, requestUuid, SlotStatus.NETWORK, null, null, traceId)

        }
}
