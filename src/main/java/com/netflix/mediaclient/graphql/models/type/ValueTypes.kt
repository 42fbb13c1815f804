package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object ValueTypes {
    object value {
        fun get(): ObjectType = ObjectType.Builder("CLCSValue").build()
    }
    object valueType {
        fun type(): ObjectType = ObjectType.Builder("CLCSValue").build()
    }
}
