/*
 * Object type PinotCreatorHomeEntityTreatment with three parents, taken from LoggingSource.type,
 * prepareForSending.putMetric.CompositeMetrics() and PinotUnifiedEntityContainer.set.getMetric()
 * when the companion initialises.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotCreatorHomeEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotCreatorHomeEntityTreatment").interfaces(listOf(
      LoggingSource.type, prepareForSending.putMetric.CompositeMetrics(), PinotUnifiedEntityContainer.set.getMetric())).build()
    }
}
