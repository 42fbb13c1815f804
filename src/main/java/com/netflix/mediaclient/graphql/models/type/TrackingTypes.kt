package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object TrackingTypes {
    object TRACKING {
        fun type(): ObjectType = ObjectType.Builder("CLCSTracking").build()
    }
    object tracking {
        fun type(): ObjectType = ObjectType.Builder("CLCSTracking").build()
    }
}
