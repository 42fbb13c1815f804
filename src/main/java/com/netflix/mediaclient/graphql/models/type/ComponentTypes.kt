package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object ComponentTypes {
    object COMPONENT {
        fun type(): ObjectType = ObjectType.Builder("CLCSComponent").build()
    }
    object richContentType {
        fun type(): ObjectType = ObjectType.Builder("CLCSComponent").build()
    }
}
