package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
class GraphQLBoolean {
    companion object {
        fun getType(): CustomScalarType = type
        @JvmField
        val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
