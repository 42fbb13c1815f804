/*
 * Declares the GraphQL custom scalar Uri, mapped to kotlin.Any; NetworkError() returns that same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.CustomScalarType

class Uri {
    companion object ParseError {
        val uri: CustomScalarType = CustomScalarType("Uri", "kotlin.Any")

        fun NetworkError(): CustomScalarType = uri
    }
}
