package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class AB79328_PinotTwoColumnSectionTreatment {
    companion object {
        /**
         * Calling PinotBaseSectionTreatment.interfaceType() here initializes PinotBaseSectionTreatment's companion first, so its type is
         * ready.
         */
        private val type = ObjectType.Builder("AB79328_PinotTwoColumnSectionTreatment")
            .interfaces(listOf<InterfaceType>(PinotBaseSectionTreatment.interfaceType())).build()

        fun type() = type
    }
}
