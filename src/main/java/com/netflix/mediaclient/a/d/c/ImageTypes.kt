package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object ImageTypes {
    object image {
        fun type(): ObjectType = ObjectType.Builder("CLCSImage").build()
    }
}
