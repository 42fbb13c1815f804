package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Error result indicating the requested handle is invalid.
 */
class UPIHandleValidationError {
    companion object {
        /**
         * Implements two interfaces, one shared with UPIHandleUnavailable, so both errors can be
         * handled alike.
         */
        val type: ObjectType = ObjectType.Builder(name = "UPIHandleValidationError")
            .interfaces(listOf(getHeaders.diff.diff(), showParentalGateModal.getMetric.diff()))
            .build()
    }
}
