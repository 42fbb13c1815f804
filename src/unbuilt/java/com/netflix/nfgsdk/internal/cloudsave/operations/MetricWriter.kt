/*
 * Saves a blob to a cloud-save slot with a GraphQL mutation and turns the response into a
 * SlotResult. write builds the mutation from the group, the optional blob name, the hash and a
 * checksum derived from that hash, then sends blobData with it. A player-not-selected response is
 * checked first. Otherwise the saveSlot result's __typename selects a success, conflict,
 * not-found, server-error, limit or invalid-name outcome, and anything unmatched, including a
 * missing result, becomes NETWORK. The response message is attached to every result as metadata.
 */
package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.SlotStatus
import com.netflix.nfgsdk.internal.cloudsave.util.SlotResults
import com.netflix.nfgsdk.internal.graphql.data.SaveSlotMutation
import com.netflix.nfgsdk.internal.graphql.data.type.BlobLimitExceededError
import com.netflix.nfgsdk.internal.graphql.data.type.BlobSizeLimitExceededError
import com.netflix.nfgsdk.internal.graphql.data.type.InternalServerError
import com.netflix.nfgsdk.internal.graphql.data.type.InvalidBlobNameError
import com.netflix.nfgsdk.internal.graphql.data.type.NotFoundError
import com.netflix.nfgsdk.internal.graphql.data.type.SaveSlotSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.SlotConflictError
import com.netflix.nfgsdk.internal.graphql.impl.ResponseErrors

/**
 * blobName is the only nullable input and goes to the mutation unchanged. The hash and blobData
 * must always be given.
 */
class MetricWriter(
    private val group: String,
    private val blobName: String?,
    private val hash: String,
    private val blobData: String,
    private val userAgent: UserAgent,
    private val transId: String
) {

    /**
     * This must run in a coroutine, because the mutate call suspends until the response arrives.
     */
    suspend fun write(): SlotResult {
        // The checksum argument is computed from the hash, not from blobData.
        val mutation = SaveSlotMutation(group, blobName, hash, SlotResults.checksum(hash))
        // blobData is handed to mutate separately from the mutation object, together with the
        // transaction id.
        val apiResponse = userAgent.graphQLRepository.mutate(mutation, null, transId, false, blobData)
        return when {
            // This check runs before any data is read, so a player-not-selected response never
            // reaches the typename matching, even if it also carries data.
            ResponseErrors.isPlayerNotSelected(apiResponse) -> SlotResults.error(
                group,
                blobData,
                SlotStatus.PLAYER_NOT_SELECTED,
                null,
                null,
                ResponseErrors.message(apiResponse)
            )
            else -> {
                // The cast keeps nullability. When data or saveSlot is null, the nullable equals
                // compares null with a type name, every branch below yields false, and the else
                // branch returns NETWORK.
                val data = apiResponse.data as SaveSlotMutation.Data?
                val gqlError = data?.saveSlot
                val apiMetadata = ResponseErrors.message(apiResponse)

                // The GraphQL result type decides the status of the save
                when {
                    // The success result carries the caller's own hash and blobData, plus the
                    // server's version and timestamp when they are present.
                    gqlError?.__typename.equals(SaveSlotSuccess.type.name) -> SlotResult(
                        SlotStatus.OK,
                        group,
                        gqlError?.onSaveSlotSuccess?.slot?.snapshot?.slotInfoFragment?.version,
                        hash,
                        null,
                        blobData,
                        gqlError?.onSaveSlotSuccess?.slot?.snapshot?.slotInfoFragment?.timestamp?.toString(),
                        null,
                        apiMetadata
                    )
                    // A conflict returns the server's copy of the slot (version, content value,
                    // timestamp) and its isNewer flag, together with the caller's blobData.
                    gqlError?.__typename.equals(SlotConflictError.type.name) -> SlotResult(
                        SlotStatus.SLOT_CONFLICT,
                        group,
                        gqlError?.onSlotConflictError?.slot?.slotFragment?.version,
                        gqlError?.onSlotConflictError?.slot?.slotFragment?.content?.value,
                        null,
                        blobData,
                        gqlError?.onSlotConflictError?.slot?.slotFragment?.timestamp?.toString(),
                        gqlError?.onSlotConflictError?.isNewer,
                        apiMetadata
                    )
                    // NotFoundError gets the SLOT_CONFLICT status but none of the server slot
                    // fields, unlike the conflict branch above.
                    gqlError?.__typename.equals(NotFoundError.type.name) -> SlotResult(
                        SlotStatus.SLOT_CONFLICT,
                        group,
                        null,
                        null,
                        null,
                        blobData,
                        null,
                        null,
                        apiMetadata
                    )
                    gqlError?.__typename.equals(InternalServerError.type.name) -> SlotResults.error(
                        group,
                        blobData,
                        SlotStatus.INTERNAL,
                        null,
                        null,
                        apiMetadata
                    )
                    // BlobLimitExceededError and BlobSizeLimitExceededError map to separate
                    // statuses. Like the internal-error branch, neither one carries slot fields.
                    gqlError?.__typename.equals(BlobLimitExceededError.type.name) -> SlotResults.error(
                        group,
                        blobData,
                        SlotStatus.BLOB_LIMIT_EXCEEDED,
                        null,
                        null,
                        apiMetadata
                    )
                    gqlError?.__typename.equals(BlobSizeLimitExceededError.type.name) -> SlotResults.error(
                        group,
                        blobData,
                        SlotStatus.BLOB_SIZE_LIMIT_EXCEEDED,
                        null,
                        null,
                        apiMetadata
                    )
                    // As in the fetcher, only the invalid-name branch passes on the server's
                    // message from its fragment.
                    gqlError?.__typename.equals(InvalidBlobNameError.type.name) -> SlotResults.error(
                        group,
                        blobData,
                        SlotStatus.BLOB_NAME_INVALID,
                        null,
                        gqlError?.onInvalidBlobNameError?.message,
                        apiMetadata
                    )
                    else -> SlotResults.error(group, blobData, SlotStatus.NETWORK, null, null, apiMetadata)
                }
            }
        }
    }
}
