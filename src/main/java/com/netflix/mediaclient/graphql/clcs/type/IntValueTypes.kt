package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object IntValueTypes {
    @JvmField
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
}
