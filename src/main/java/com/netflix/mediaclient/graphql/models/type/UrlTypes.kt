package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object UrlTypes {
    object urlType {
        fun type(): CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
