package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object BooleanTypes {
    @JvmField
    val booleanType: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
}
