/*
 * Declares the GraphQL object type PinotTimelyStandardEpisodicEntityTreatment together with the
 * eight interfaces it implements, which are listed in the builder below.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTimelyStandardEpisodicEntityTreatment {
    companion object {
        /**
         * Fragments on any of the eight listed interfaces also select fields on this type, and one
         * entry comes from a call on Presentation rather than a type field.
         */
        val type: ObjectType = ObjectType.Builder("PinotTimelyStandardEpisodicEntityTreatment")
            .interfaces(
                listOf(
                    MaxEntityTreatment.type,
                    PreparedEntityTreatment.type,
                    ScreenResolution.type,
                    UiLocale.type,
                    PinotContentMetadataContainer.type,
                    Presentation.contextualEvidenceContainer(),
                    ComponentEntityTreatment.type,
                    EntityTreatmentComponent.type))
            .build()
    }
}
