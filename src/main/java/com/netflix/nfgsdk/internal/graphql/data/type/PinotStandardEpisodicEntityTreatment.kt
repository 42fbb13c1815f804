package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardEpisodicEntityTreatment {
    companion object {
        /**
         * Log is fully qualified so it resolves to this package's Log type. The list declares six
         * interfaces.
         */
        val type: ObjectType = ObjectType.Builder(name = "PinotStandardEpisodicEntityTreatment").interfaces(listOf(Node.type, ScreenResolution.type, UiLocale.type, com.netflix.nfgsdk.internal.graphql.data.type.Log.type, Presentation.contextualEvidenceContainer(), Entity.type)).build()
    }
}
