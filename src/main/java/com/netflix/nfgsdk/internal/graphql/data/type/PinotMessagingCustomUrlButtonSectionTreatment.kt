/*
 * Builds the object type PinotMessagingCustomUrlButtonSectionTreatment with two parents,
 * PinotBaseSectionTreatment.interfaceType() and StatDbRecord.getMetric.CompositeMetrics(), and
 * returns it from diff().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingCustomUrlButtonSectionTreatment {
            /**
             * The companion is named, so it can also be reached as
             * PinotMessagingCustomUrlButtonSectionTreatment.getMetric.
             */
            companion object getMetric {
                        private val value = ObjectType.Builder("PinotMessagingCustomUrlButtonSectionTreatment").interfaces(
                                    listOf(
                                                PinotBaseSectionTreatment.interfaceType(),	StatDbRecord.getMetric.CompositeMetrics()
                        )
                        ).build()

                        fun diff(): ObjectType = value
            }
}
