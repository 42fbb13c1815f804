package com.netflix.mediaclient.graphql.generated.type

import com.apollographql.apollo.api.InterfaceType

/** Schema type helper used by the generated selections of this package. */
object AccountInterface {
    @JvmField
    val interfaceType: InterfaceType = InterfaceType.Builder("CLCSAccount").build()
}
