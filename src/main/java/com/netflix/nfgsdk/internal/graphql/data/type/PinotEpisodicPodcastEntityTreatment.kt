/*
 * Builds the object type PinotEpisodicPodcastEntityTreatment with seven parent interfaces and
 * returns it from objectType().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotEpisodicPodcastEntityTreatment {
  companion object {
    /**
     * All seven parent accessors run once, when the companion first initialises. Every later call
     * to objectType() reuses the result.
     */
    private val type: ObjectType = ObjectType.Builder("PinotEpisodicPodcastEntityTreatment")
        .interfaces(listOf(PodcastTreatmentInterface.interfaceType(), EntityTreatmentInterface.interfaceType(),
            ScreenResolution.type, UiLocale.type, PinotContentMetadataContainer.type,
            Presentation.contextualEvidenceContainer(), TreatmentNodeInterface.interfaceType()))
        .build()

    fun objectType(): ObjectType {
        return type
    }
  }
}
