package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class copyArrayInto {
    companion object getMetric {
        /**
         * Same single CLContext interface as clear and component2; built once at load.
         */
        private val objectType = ObjectType.Builder("AB74122_PinotChipsSectionTreatment")
            .interfaces(listOf(CLContext.interfaceType()))
            .build()
        fun set() = objectType
    }
}
