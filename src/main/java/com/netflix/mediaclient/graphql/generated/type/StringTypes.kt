package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object StringTypes {
    @JvmField
    val stringType: CustomScalarType = CustomScalarType("String", "kotlin.String")
}
