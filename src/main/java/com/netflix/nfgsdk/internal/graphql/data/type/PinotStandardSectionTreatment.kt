/*
 * Declares the schema object PinotStandardSectionTreatment. Like
 * PinotStandardChannelSectionTreatment, it lists only PinotBaseSectionTreatment as its interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType
import com.apollographql.apollo.api.ObjectType

class PinotStandardSectionTreatment {
    companion object {
        private val type = ObjectType.Builder("PinotStandardSectionTreatment")
            .interfaces(listOf<InterfaceType>(PinotBaseSectionTreatment.interfaceType())).build()

        fun type() = type
    }
}
