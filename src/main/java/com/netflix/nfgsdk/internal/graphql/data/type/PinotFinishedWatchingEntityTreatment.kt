/*
 * Builds the object type PinotFinishedWatchingEntityTreatment with three parents and returns it
 * from type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Finished watching entity treatment
 */
class PinotFinishedWatchingEntityTreatment {
  companion object {
    /**
     * The three parents come from accessors on prepareForSending, NetworkConnection and
     * PinotUnifiedEntityContainer, evaluated once at companion initialisation.
     */
    private val type: ObjectType =
        ObjectType.Builder("PinotFinishedWatchingEntityTreatment").interfaces(listOf(
          prepareForSending.putMetric.CompositeMetrics(),
          NetworkConnection.diff.putMetric(),
          PinotUnifiedEntityContainer.set.getMetric())).build()

    fun type(): ObjectType = type
  }
}
