package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

/**
 * JSON is an arbitrary JSON structure, mapped to kotlin.Any.
 */
class JSON {
    companion object {
        /**
         * Values of this scalar are typed kotlin.Any, so callers must check the runtime type.
         */
        val type: CustomScalarType = CustomScalarType(
            name = "JSON",
            className = "kotlin.Any"
        )
    }
}
