package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardEpisodicEntityTreatment {
    companion object {
        /**
         * PinotContentMetadataContainer is fully qualified so it resolves to this package's PinotContentMetadataContainer type. The list declares six
         * interfaces.
         */
        val type: ObjectType = ObjectType.Builder(name = "PinotStandardEpisodicEntityTreatment").interfaces(listOf(Node.type, ScreenResolution.type, UiLocale.type, com.netflix.nfgsdk.internal.graphql.data.type.PinotContentMetadataContainer.type, Presentation.contextualEvidenceContainer(), Entity.type)).build()
    }
}
