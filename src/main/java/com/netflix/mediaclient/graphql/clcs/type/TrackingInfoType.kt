package com.netflix.mediaclient.graphql.clcs.type

import com.apollographql.apollo.api.ObjectType

/** Schema type helper used by the generated selections of this package. */
class TrackingInfoType {
    companion object {
        fun getType(): ObjectType = ObjectType.Builder("CLCSTrackingInfo").build()
        @JvmField
        val type: ObjectType = ObjectType.Builder("CLCSTrackingInfo").build()
    }
}
