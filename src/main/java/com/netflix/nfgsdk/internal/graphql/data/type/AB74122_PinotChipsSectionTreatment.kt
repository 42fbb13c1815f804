package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74122_PinotChipsSectionTreatment {
    companion object getMetric {
        /**
         * Same single PinotBaseSectionTreatment interface as ab67034_PinotVerticalClipTallSectionTreatment and PinotPostPlayPreviewSectionTreatment; built once at load.
         */
        private val objectType = ObjectType.Builder("AB74122_PinotChipsSectionTreatment")
            .interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
            .build()
        fun set() = objectType
    }
}
