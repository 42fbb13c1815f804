package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object StringEqualTypes {
    object stringEqual {
        fun get(): CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
