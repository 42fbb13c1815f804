/*
 * Builds the object type PinotMessagingTitleRowSectionTreatment with two parents, read through
 * PinotBaseSectionTreatment.putMetric.diff() and StatDbRecord.getMetric.CompositeMetrics(), and
 * returns it from CompositeMetrics().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class PinotMessagingTitleRowSectionTreatment {

    /**
     * The companion and its accessor function share the name CompositeMetrics.
     */
    companion object CompositeMetrics {
        private val objectType: ObjectType = ObjectType.Builder("PinotMessagingTitleRowSectionTreatment")
            .interfaces(
                listOf(
                    PinotBaseSectionTreatment.putMetric
                        .diff(),
                    StatDbRecord.getMetric
                        .CompositeMetrics()
                )
            )
            .build()

        fun CompositeMetrics(): ObjectType = objectType
    }
}
