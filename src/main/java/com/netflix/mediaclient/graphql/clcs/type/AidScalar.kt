package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object AidScalar {
    object aidType {
        fun type(): CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
