package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object ColorTypes {
    object Channels {
        fun channelType(): ObjectType = ObjectType.Builder("CLCSColor").build()
    }
    object color {
        fun type(): ObjectType = ObjectType.Builder("CLCSColor").build()
    }
}
