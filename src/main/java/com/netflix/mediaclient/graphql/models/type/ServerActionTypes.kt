package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object ServerActionTypes {
    object serverAction {
        fun type(): CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
