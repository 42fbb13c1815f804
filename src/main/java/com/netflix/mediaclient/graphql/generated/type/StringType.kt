package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
class StringType {
    companion object {
        fun type(): CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
