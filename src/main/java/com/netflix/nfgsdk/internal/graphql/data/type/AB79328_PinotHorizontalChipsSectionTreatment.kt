/*
 * Defines the Apollo object type AB79328_PinotHorizontalChipsSectionTreatment, with
 * PinotBaseSectionTreatment as its only interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class AB79328_PinotHorizontalChipsSectionTreatment {
    companion object {
        /**
         * Built once when the companion initializes, so type() returns this same instance on every
         * call.
         */
        private val type = ObjectType.Builder("AB79328_PinotHorizontalChipsSectionTreatment")
            .interfaces(listOf<InterfaceType>(PinotBaseSectionTreatment.interfaceType())).build()

        fun type() = type
    }
}
