package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.CustomScalarType

/** Schema type helper used by the generated selections of this package. */
object DisplayedAtTypes {
    @JvmField
    val type: CustomScalarType = CustomScalarType("Instant", "java.time.Instant")
}
