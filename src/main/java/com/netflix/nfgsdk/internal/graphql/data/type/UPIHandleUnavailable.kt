package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Error result indicating the requested handle is unavailable.
 */
class UPIHandleUnavailable {
    companion object {
        /**
         * Shares an interface with UPIHandleValidationError, so both can be read through it.
         */
        val type: ObjectType = ObjectType.Builder(name = "UPIHandleUnavailable")
            .interfaces(listOf(getHeaders.diff.diff())).build()
    }
}
