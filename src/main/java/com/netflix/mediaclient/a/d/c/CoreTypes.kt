package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object CoreTypes {
    @JvmField
    val stringType: CustomScalarType = CustomScalarType("String", "kotlin.String")
}
