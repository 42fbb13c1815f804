package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotStandardEpisodicSectionTreatment {
    companion object {
        /**
         * Implements only PinotBaseSectionTreatment, so it is not a Node or an Entity.
         */
        val type: ObjectType = ObjectType.Builder(name = "PinotStandardEpisodicSectionTreatment").interfaces(listOf(PinotBaseSectionTreatment.interfaceType())).build()
    }
}
