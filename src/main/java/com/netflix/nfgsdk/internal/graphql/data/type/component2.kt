package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class component2 {
    companion object diff {
        /**
         * Same single interface as clear and copyArrayInto: CLContext.interfaceType().
         */
        private val objectType = ObjectType.Builder("PinotPostPlayPreviewSectionTreatment")
            .interfaces(listOf(CLContext.interfaceType()))
            .build()
        fun getMetric() = objectType
    }
}
