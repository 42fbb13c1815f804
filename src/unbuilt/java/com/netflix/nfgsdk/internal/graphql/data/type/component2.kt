package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class component2 {
    companion object diff {
        /**
         * Same single interface as clear and copyArrayInto: CLContext.putMetric.diff().
         */
        private val objectType = ObjectType.Builder("PinotPostPlayPreviewSectionTreatment")
            .interfaces(listOf(CLContext.putMetric.diff()))
            .build()
        fun getMetric() = objectType
    }
}
