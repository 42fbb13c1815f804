/*
 * Loads one cloud-save slot for a group with a GraphQL query and turns the response into a
 * SlotResult. fetch first checks for a response-level error code and returns at once with a status
 * mapped from that code. Only when there is no such code does it read the loadSlot result, whose
 * GraphQL __typename picks an OK, not-found or invalid-name result, with NETWORK as the fallback.
 * The transaction id given to the constructor goes to the query and into every result.
 */
package com.netflix.nfgsdk.internal.cloudsave.operations

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.SlotStatus
import com.netflix.nfgsdk.internal.cloudsave.util.SlotResults
import com.netflix.nfgsdk.internal.graphql.data.LoadSlotQuery
import com.netflix.nfgsdk.internal.graphql.data.type.InvalidBlobNameError
import com.netflix.nfgsdk.internal.graphql.data.type.LoadSlotSuccess
import com.netflix.nfgsdk.internal.graphql.data.type.NotFoundError
import com.netflix.nfgsdk.internal.graphql.impl.ResponseErrors

/**
 * Each field is set once at construction and only read, so one instance describes one group and
 * one transaction.
 */
class MetricFetcher(
    private val group: String,
    private val userAgent: UserAgent,
    private val transId: String
) {

    /**
     * Every path returns a SlotResult, and failures are reported through its status rather than as
     * a null result.
     */
    suspend fun fetch(): SlotResult {
        val query = LoadSlotQuery(group)
        val apiResponse = userAgent.graphQLRepository.query(query, transId = transId)
        // A non-null code means the response carried an error, and that error wins over any data
        // the response also holds.
        val apiMetric = ResponseErrors.code(apiResponse)

        if (apiMetric != null) {
            return SlotResults.error(
                group,
                transId,
                SlotStatus.fromCode(apiMetric),
                null,
                null,
                ResponseErrors.message(apiResponse)
            )
        }
        // The cast keeps nullability. If data or loadSlot is missing, the outer when falls to its
        // final NETWORK branch.
        val data = apiResponse.data as LoadSlotQuery.Data?
        val gqlError = data?.loadSlot
        val apiMetadata = ResponseErrors.message(apiResponse)

        return when {
            gqlError != null -> {
                // The GraphQL result type decides the status of the load
                when {
                    // Version, content value and timestamp are read through chains of safe calls,
                    // so a missing layer gives null fields while the status stays OK.
                    gqlError.__typename.equals(LoadSlotSuccess.type.name) -> SlotResult(
                        SlotStatus.OK,
                        group,
                        gqlError.onLoadSlotSuccess?.slot?.slotFragment?.version,
                        gqlError.onLoadSlotSuccess?.slot?.slotFragment?.content?.value,
                        null,
                        transId,
                        gqlError.onLoadSlotSuccess?.slot?.slotFragment?.timestamp?.toString(),
                        null,
                        apiMetadata
                    )
                    gqlError.__typename.equals(NotFoundError.type.name) -> SlotResults.error(
                        group,
                        transId,
                        SlotStatus.BLOB_NAME_NOT_FOUND,
                        null,
                        null,
                        apiMetadata
                    )
                    // This is the only branch that passes on a server-supplied message, taken from
                    // the InvalidBlobNameError fragment.
                    gqlError.__typename.equals(InvalidBlobNameError.type.name) -> SlotResults.error(
                        group,
                        transId,
                        SlotStatus.BLOB_NAME_INVALID,
                        null,
                        gqlError.onInvalidBlobNameError?.message,
                        apiMetadata
                    )
                    else -> SlotResults.error(
                        group,
                        transId,
                        SlotStatus.NETWORK,
                        null,
                        null,
                        apiMetadata
                    )
                }
            }
            else -> SlotResults.error(group, transId, SlotStatus.NETWORK, null, null, apiMetadata)
        }
    }
}
