package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object StringScalar {
    object stringType {
        fun type(): CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
