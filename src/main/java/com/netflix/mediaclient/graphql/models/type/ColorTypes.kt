package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object ColorTypes {
    object COLOR {
        fun get(): ObjectType = ObjectType.Builder("CLCSColor").build()
    }
    object color {
        fun get(): ObjectType = ObjectType.Builder("CLCSColor").build()
        fun type(): ObjectType = ObjectType.Builder("CLCSColor").build()
    }
    object colorType {
        fun type(): ObjectType = ObjectType.Builder("CLCSColor").build()
    }
}
