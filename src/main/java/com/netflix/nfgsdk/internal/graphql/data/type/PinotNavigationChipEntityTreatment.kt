/*
 * Declares the schema object PinotNavigationChipEntityTreatment with one interface, taken from
 * prepareForSending.putMetric.CompositeMetrics() when the companion first loads.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigationChipEntityTreatment {
  companion object {
    private val type: ObjectType =
        ObjectType.Builder("PinotNavigationChipEntityTreatment").interfaces(listOf(prepareForSending.putMetric.CompositeMetrics())).build()

    fun type(): ObjectType = type
  }
}
