package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object ProfileTypes {
    object profile {
        fun type(): ObjectType = ObjectType.Builder("Profile").build()
    }
}
