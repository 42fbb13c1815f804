package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
class StringType {
    companion object {
        fun getType(): CustomScalarType = type
        @JvmField
        val string: CustomScalarType = CustomScalarType("String", "kotlin.String")
        @JvmField
        val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
