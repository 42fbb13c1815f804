/*
 * Builds the schema object type ab73761_PinotShortSynopsisBoxshotEntityTreatment once, naming six
 * interface types taken from other classes' accessors, and returns it from type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Short synopsis boxshot entity treatment
 */
class ab73761_PinotShortSynopsisBoxshotEntityTreatment {
  companion object {
    /**
     * The six accessors are called in list order when this companion first initializes.
     */
    private val type: ObjectType =
        ObjectType.Builder("ab73761_PinotShortSynopsisBoxshotEntityTreatment").interfaces(listOf(
          prepareForSending.putMetric.CompositeMetrics(),
          ScreenResolution.type,
          UiLocale.getMetric.CompositeMetrics(), PinotContentMetadataContainer.type,
          Presentation.contextualEvidenceContainer(), PinotUnifiedEntityContainer.set.getMetric())).build()

    fun type(): ObjectType = type
  }
}
