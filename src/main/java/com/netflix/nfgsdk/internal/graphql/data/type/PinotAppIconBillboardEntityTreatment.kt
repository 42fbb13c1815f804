/*
 * Builds PinotAppIconBillboardEntityTreatment as an object type implementing four interfaces, each
 * read from another type's accessor when this companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotAppIconBillboardEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotAppIconBillboardEntityTreatment").interfaces(listOf(
      prepareForSending.putMetric.CompositeMetrics(), NetworkConnection.diff.putMetric(), Presentation.contextualEvidenceContainer(),
        PinotUnifiedEntityContainer.set.getMetric())).build()
    }
}
