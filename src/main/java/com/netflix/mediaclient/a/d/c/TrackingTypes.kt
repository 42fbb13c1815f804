package com.netflix.mediaclient.a.d.c

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
object TrackingTypes {
    object info {
        fun type(): ObjectType = ObjectType.Builder("CLCSTracking").build()
    }
    @JvmField
    val trackingInfoType: ObjectType = ObjectType.Builder("CLCSTracking").build()
}
