package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object FieldTypes {
    object FIELD {
        fun type(): ObjectType = ObjectType.Builder("CLCSField").build()
    }
    object clcsField {
        fun type(): ObjectType = ObjectType.Builder("CLCSField").build()
    }
    object field {
        fun get(): ObjectType = ObjectType.Builder("CLCSField").build()
    }
}
