/*
 * Builds the object type PinotMomentsEntityTreatment with two parents, from
 * prepareForSending.putMetric.CompositeMetrics() and PinotUnifiedEntityContainer.set.getMetric(),
 * and returns it from diff().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMomentsEntityTreatment {

    /**
     * The companion shares its name, diff, with its accessor function.
     */
    companion object diff {
        private val objectType: ObjectType = ObjectType.Builder("PinotMomentsEntityTreatment")
            .interfaces(
                listOf(
                    prepareForSending.putMetric
                        .CompositeMetrics(),
                    PinotUnifiedEntityContainer.set
                        .getMetric()
                )
            )
            .build()

        fun diff(): ObjectType = objectType
    }
}
