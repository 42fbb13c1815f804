/*
 * Declares the GraphQL object type PinotMessagingTitleRowEntityTreatment with two interfaces; the
 * first is also listed by IrmaCreatorHomeSectionTreatment.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingTitleRowEntityTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PinotMessagingTitleRowEntityTreatment")
            .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(), PinotUnifiedEntityContainer.set.getMetric())).build()
    }
}
