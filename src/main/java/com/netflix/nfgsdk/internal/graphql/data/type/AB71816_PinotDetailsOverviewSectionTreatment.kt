/*
 * Holds the object type for AB71816_PinotDetailsOverviewSectionTreatment, whose single interface
 * comes from PinotBaseSectionTreatment.interfaceType(). Callers reach it through the companion's
 * CompositeMetrics().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB71816_PinotDetailsOverviewSectionTreatment {
            companion object putMetric {
                        /**
                         * Built once on first access; this object type implements exactly one
                         * interface.
                         */
                        private val value = ObjectType.Builder("AB71816_PinotDetailsOverviewSectionTreatment").interfaces(
                                    listOf(
                                                PinotBaseSectionTreatment.interfaceType()
                        )
                        ).build()

                        /**
                         * Returns the instance built with the companion, so repeated calls share
                         * one object.
                         */
                        fun CompositeMetrics(): ObjectType = value
            }
}
