/*
 * Defines the compiled schema object type PinotCuratedPodcastEpisodicEntityTreatment along with
 * the seven interfaces it implements.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CuratedPodcastEpisodicEntityTreatment {
  companion object {
    /**
     * A fragment whose type condition is any of these interfaces, such as EpisodicEntityTreatment,
     * can match this type.
     */
    val definition: ObjectType = ObjectType.Builder("PinotCuratedPodcastEpisodicEntityTreatment")
    .interfaces(listOf( EntityTreatment.definition,
        ScreenResolution.definition,
        UiLocale.definition,
        PinotContentMetadataContainer.definition,
        Presentation.definition,
        EpisodicEntityTreatment.definition,
        TreatmentBase.definition)).build()
  }
}
