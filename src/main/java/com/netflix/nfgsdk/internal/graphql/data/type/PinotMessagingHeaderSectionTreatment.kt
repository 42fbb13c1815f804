/*
 * Declares the GraphQL object type PinotMessagingHeaderSectionTreatment with two interfaces, one
 * from PinotBaseSectionTreatment.interfaceType() and one from another descriptor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingHeaderSectionTreatment {
    companion object {
        val type: ObjectType = ObjectType.Builder(name = "PinotMessagingHeaderSectionTreatment")
            .interfaces(listOf(PinotBaseSectionTreatment.interfaceType(), StatDbRecord.getMetric.CompositeMetrics())).build()
    }
}
