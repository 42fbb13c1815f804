package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object KidScalar {
    object kidType {
        fun type(): CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
