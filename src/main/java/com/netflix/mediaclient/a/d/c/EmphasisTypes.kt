package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType

/** Schema type helper used by the generated selections of this package. */
object EmphasisTypes {
    object Values {
        fun emphasisType(): EnumType = EnumType("CLCSTextEmphasis", emptyList())
    }
}
