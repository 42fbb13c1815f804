package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType

/** Schema type helper used by the generated selections of this package. */
object OrientationTypes {
    object Values {
        fun orientationType(): EnumType = EnumType("CLCSTextOrientation", emptyList())
    }
}
