/*
 * Represents the schema object PinotPostPlayPreviewSectionTreatment as an Apollo ObjectType whose
 * only interface is PinotBaseSectionTreatment, built once in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPostPlayPreviewSectionTreatment {
    companion object diff {
        /**
         * Same single interface as ab67034_PinotVerticalClipTallSectionTreatment and AB74122_PinotChipsSectionTreatment: PinotBaseSectionTreatment.interfaceType().
         */
        private val objectType = ObjectType.Builder("PinotPostPlayPreviewSectionTreatment")
            .interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
            .build()
        /**
         * Callers reach it through diff.getMetric() or getMetric() on the class.
         */
        fun getMetric() = objectType
    }
}
