/*
 * Holds the GraphQL object type AB74220_PinotButtonSectionTreatment. It is built once in the
 * companion with PinotBaseSectionTreatment's interface, and callers reach it through putMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB74220_PinotButtonSectionTreatment {
    companion object {
        /**
         * Declares a single interface; putMetric() always returns this shared instance.
         */
        private val buttonSectionTreatment: ObjectType = ObjectType.Builder("AB74220_PinotButtonSectionTreatment")
            .interfaces(listOf(PinotBaseSectionTreatment.interfaceType()))
            .build()

        fun putMetric(): ObjectType = buttonSectionTreatment

    }
}
