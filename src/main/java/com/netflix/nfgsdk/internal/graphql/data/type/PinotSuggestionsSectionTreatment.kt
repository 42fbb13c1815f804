package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotSuggestionsSectionTreatment {
    companion object {
        /**
         * Fragments on PinotBaseSectionTreatment also match this type because of this interface list.
         */
        val type: ObjectType = ObjectType.Builder("PinotSuggestionsSectionTreatment")
            .interfaces(
                listOf(
                    PinotBaseSectionTreatment.interfaceType())
            )
            .build()
    }
}
