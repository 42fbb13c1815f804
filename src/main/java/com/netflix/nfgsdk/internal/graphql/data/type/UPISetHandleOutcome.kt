/*
 * Declares the GraphQL union UPISetHandleOutcome over four object types, among them
 * UPISetHandleSuccess and UPIHandleValidationError, each referenced through its companion's
 * descriptor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * Represents possible outcomes of the setHandle mutation
 */
class UPISetHandleOutcome {
    companion object {
        val type: UnionType = UnionType("UPISetHandleOutcome",
            UPISetHandleSuccess.type, getPlayerTransferInfo.diff.putMetric(), accessonPlayerTransferjd
                .set.set(), UPIHandleValidationError.type)
    }
}
