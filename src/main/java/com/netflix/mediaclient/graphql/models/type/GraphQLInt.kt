package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object GraphQLInt {
    fun type(): CustomScalarType = CustomScalarType("Int", "kotlin.Int")
    @JvmField
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
}
