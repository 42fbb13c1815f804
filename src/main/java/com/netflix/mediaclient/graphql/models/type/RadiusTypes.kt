package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object RadiusTypes {
    object RADIUS {
        fun get(): ObjectType = ObjectType.Builder("CLCSRadius").build()
    }
    object radius {
        fun get(): ObjectType = ObjectType.Builder("CLCSRadius").build()
    }
}
