package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object LoaderTypes {
    object loader {
        fun type(): ObjectType = ObjectType.Builder("CLCSLoader").build()
    }
}
