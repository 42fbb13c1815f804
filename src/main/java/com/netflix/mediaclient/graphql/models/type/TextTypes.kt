package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object TextTypes {
    object text {
        fun type(): ObjectType = ObjectType.Builder("CLCSText").build()
    }
    object typography {
        fun type(): ObjectType = ObjectType.Builder("CLCSText").build()
    }
}
