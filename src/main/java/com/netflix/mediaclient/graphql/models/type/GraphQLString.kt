package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
class GraphQLString {
    companion object {
        fun getType(): CustomScalarType = type
        fun type(): CustomScalarType = type
        @JvmField
        val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
