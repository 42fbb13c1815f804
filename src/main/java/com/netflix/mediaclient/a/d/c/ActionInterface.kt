package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.InterfaceType

/** Schema type helper used by the generated selections of this package. */
object ActionInterface {
    @JvmField
    val type: InterfaceType = InterfaceType.Builder("CLCSAction").build()
}
