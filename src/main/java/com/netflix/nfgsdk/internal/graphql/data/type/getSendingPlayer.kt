/*
 * Builds, once, an Apollo ObjectType that implements four interface types taken from other
 * generated types, and every diff() call returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class getSendingPlayer {
  companion object putMetric {
    /**
     * The interface accessors are called in the listed order while this companion initializes.
     */
    private val type: com.apollographql.apollo.api.ObjectType =
      com.apollographql.apollo.api.ObjectType.Builder(name =
      "PinotStandardSportClipEntityTreatment").interfaces(listOf(
              getMax.CompositeMetrics.putMetric(),
              prepareForSending.putMetric.CompositeMetrics(),
              PinotContentMetadataContainer.type,
              PinotUnifiedEntityContainer.set.getMetric()
            )).build()

    fun diff(): com.apollographql.apollo.api.ObjectType = type
  }
}
