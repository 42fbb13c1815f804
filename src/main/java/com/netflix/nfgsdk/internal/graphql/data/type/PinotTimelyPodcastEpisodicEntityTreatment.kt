/*
 * Describes the PinotTimelyPodcastEpisodicEntityTreatment object type with eight interfaces. Some
 * descriptors are properties and others are call results. The list contains every interface that
 * PinotTitleCardWithCharacterEntityTreatment declares.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTimelyPodcastEpisodicEntityTreatment {
  public companion object {
    public val type: ObjectType =
        ObjectType.Builder("PinotTimelyPodcastEpisodicEntityTreatment")
        .interfaces(listOf(getMax.CompositeMetrics.putMetric(), prepareForSending.putMetric.CompositeMetrics(),
            ScreenResolution.type, UiLocale.getMetric.CompositeMetrics(),
            PinotContentMetadataContainer.type, Presentation.contextualEvidenceContainer(), PinotPlaylistCursorContainer.putMetric.CompositeMetrics(),
            PinotUnifiedEntityContainer.set.getMetric()))
        .build()
  }
}
