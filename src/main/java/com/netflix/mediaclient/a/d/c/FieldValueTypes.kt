package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.InterfaceType

/** Schema type helper used by the generated selections of this package. */
object FieldValueTypes {
    object field {
        fun type(): InterfaceType = InterfaceType.Builder("CLCSField").build()
    }
}
