/*
 * Keeps one Apollo ObjectType for AB74215_PinotEpisodicThematicEntityTreatment, whose interface
 * list is gathered from five other type holders when the companion first initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74215_PinotEpisodicThematicEntityTreatment {
    companion object {
        private val pinotEpisodicThematicEntityTreatment: ObjectType = ObjectType.Builder("AB74215_PinotEpisodicThematicEntityTreatment")
            .interfaces(listOf(ScreenResolution.CompositeMetrics(), UiLocale.CompositeMetrics(), PinotContentMetadataContainer.type, Presentation.contextualEvidenceContainer(), PinotUnifiedEntityContainer.getMetric()))
            .build()

        /**
         * Every call returns the same stored object.
         */
        fun diff(): ObjectType = pinotEpisodicThematicEntityTreatment

    }
}
