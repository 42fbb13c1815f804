package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object GraphQlTypes {
    @JvmField
    val string: CustomScalarType = CustomScalarType("String", "kotlin.String")
}
