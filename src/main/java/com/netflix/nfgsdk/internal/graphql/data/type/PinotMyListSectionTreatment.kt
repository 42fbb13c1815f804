/*
 * Describes the schema object PinotMyListSectionTreatment as an Apollo ObjectType, built once at
 * companion initialisation and returned unchanged by its accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotMyListSectionTreatment {

    companion object getMetric {
        /**
         * Implements a single interface, shared with the other section treatments.
         */
        private val objectType: ObjectType = ObjectType.Builder("PinotMyListSectionTreatment")
            .interfaces(
                listOf(
                    PinotBaseSectionTreatment.putMetric
                        .diff()
                )
            )
            .build()

        /**
         * Reachable as getMetric.CompositeMetrics() or straight on the class.
         */
        fun CompositeMetrics(): ObjectType = objectType
    }
}
