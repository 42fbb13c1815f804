package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.EnumType

/** Schema type helper used by the generated selections of this package. */
object NumberTypes {
    object Sizes {
        fun sizeType(): EnumType = EnumType("CLCSButtonGroupSizeOverride", listOf())
    }
}
