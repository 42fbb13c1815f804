/*
 * Builds the schema object type ab67034_PinotVerticalClipTallSectionTreatment once, listing
 * PinotBaseSectionTreatment as its interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ab67034_PinotVerticalClipTallSectionTreatment {
    companion object CompositeMetrics {
        private val objectType = ObjectType.Builder("ab67034_PinotVerticalClipTallSectionTreatment")
            .interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
            .build()
        /**
         * Each call returns that one shared instance and builds nothing new.
         */
        fun set() = objectType
    }
}
