package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.InterfaceType

/** Schema type helper used by the generated selections of this package. */
object ThemeContentType {
    val type: InterfaceType = InterfaceType.Builder("CLCSComponent").build()
}
