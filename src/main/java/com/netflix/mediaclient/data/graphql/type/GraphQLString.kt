package com.netflix.mediaclient.data.graphql.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
class GraphQLString {
    companion object {
        fun type(): CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
