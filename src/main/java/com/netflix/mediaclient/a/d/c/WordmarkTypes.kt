package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object WordmarkTypes {
    object Sizes {
        fun wordmarkSizeType(): ObjectType = ObjectType.Builder("CLCSWordmark").build()
    }
}
