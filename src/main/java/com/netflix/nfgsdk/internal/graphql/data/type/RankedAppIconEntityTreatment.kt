/*
 * Defines the GraphQL object type PinotRankedAppIconEntityTreatment with two implemented
 * interfaces, both obtained from other type holders when this companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Ranked app icon treatment
 */
class RankedAppIconEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PinotRankedAppIconEntityTreatment").interfaces(
            listOf(
                prepareForSending.putMetric.CompositeMetrics(),
                PinotUnifiedEntityContainer.set.getMetric()
            )
        ).build()
    }
}
