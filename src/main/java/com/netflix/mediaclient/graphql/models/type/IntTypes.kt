package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object IntTypes {
    object intType {
        fun get(): CustomScalarType = CustomScalarType("Int", "kotlin.Int")
        fun type(): CustomScalarType = CustomScalarType("Int", "kotlin.Int")
    }
}
