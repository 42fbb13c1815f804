/*
 * Builds the object type PinotMessagingHeroSectionTreatment with parents
 * PinotBaseSectionTreatment.interfaceType() and StatDbRecord.CompositeMetrics(), returned from
 * diff().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingHeroSectionTreatment {
    companion object {
        private val pinotMessagingHeroSectionTreatment: ObjectType = ObjectType.Builder("PinotMessagingHeroSectionTreatment")
            .interfaces(listOf(PinotBaseSectionTreatment.interfaceType(), StatDbRecord.CompositeMetrics()))
            .build()

        /**
         * Returns the same instance on every call.
         */
        fun diff(): ObjectType = pinotMessagingHeroSectionTreatment

    }
}
