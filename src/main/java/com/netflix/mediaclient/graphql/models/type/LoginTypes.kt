package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object LoginTypes {
    object text {
        fun get(): ObjectType = ObjectType.Builder("CLCSStringField").build()
    }
}
