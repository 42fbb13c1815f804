package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object NullableTypes {
    object Strings {
        fun optionalString(): CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
    @JvmField
    val nullableStringType: CustomScalarType = CustomScalarType("String", "kotlin.String")
}
