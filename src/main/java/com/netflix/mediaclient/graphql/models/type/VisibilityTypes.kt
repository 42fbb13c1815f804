package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object VisibilityTypes {
    object visibility {
        fun type(): ObjectType = ObjectType.Builder("CLCSBooleanField").build()
    }
}
