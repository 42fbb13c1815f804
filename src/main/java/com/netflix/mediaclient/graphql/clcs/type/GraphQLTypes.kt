package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object GraphQLTypes {
    @JvmField
    val stringType: CustomScalarType = CustomScalarType("String", "kotlin.String")
}
