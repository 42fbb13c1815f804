package com.netflix.mediaclient.graphql.models.type

import com.apollographql.apollo.api.ObjectType

/** Schema object CLCSTrackingInfo, the logging data a component carries; selected as a leaf. */
class TrackingInfo {
    companion object {
        @JvmField
        val type: ObjectType = ObjectType.Builder("CLCSTrackingInfo").build()

        fun getType(): ObjectType = type

        fun type(): ObjectType = type
    }
}
