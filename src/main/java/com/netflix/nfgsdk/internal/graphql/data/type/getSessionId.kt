/*
 * Builds, once, an Apollo ObjectType that implements seven interface types drawn from other
 * generated types, and every getMetric() call returns that same instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

class getSessionId {
  companion object set {
    /**
     * The seven accessors are called in the listed order while this companion initializes.
     */
    private val type: com.apollographql.apollo.api.ObjectType =
      com.apollographql.apollo.api.ObjectType.Builder(name =
      "PinotCuratedStandardEpisodicEntityTreatment").interfaces(listOf(
              prepareForSending.putMetric.CompositeMetrics(),
              ScreenResolution.type,
              UiLocale.getMetric.CompositeMetrics(),
              PinotContentMetadataContainer.type,
              Presentation.contextualEvidenceContainer(),
              PinotPlaylistCursorContainer.putMetric.CompositeMetrics(),
              PinotUnifiedEntityContainer.set.getMetric()
            )).build()

    fun getMetric(): com.apollographql.apollo.api.ObjectType = type
  }
}
