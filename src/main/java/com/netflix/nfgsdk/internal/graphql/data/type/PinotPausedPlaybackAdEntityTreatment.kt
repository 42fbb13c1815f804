/*
 * Declares the GraphQL object type PinotPausedPlaybackAdEntityTreatment, which implements the
 * single interface type built by the listed call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPausedPlaybackAdEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotPausedPlaybackAdEntityTreatment")
        .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics()))
        .build()
  }
}
