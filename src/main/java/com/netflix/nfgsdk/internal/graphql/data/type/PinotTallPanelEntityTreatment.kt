/*
 * Declares the schema object PinotTallPanelEntityTreatment with two interfaces, built once.
 * Callers read it through diff() rather than type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTallPanelEntityTreatment {
    companion object {
        private val pinotTallPanelEntityTreatment: ObjectType = ObjectType.Builder("PinotTallPanelEntityTreatment")
            .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(), PinotUnifiedEntityContainer.getMetric()))
            .build()

        fun diff(): ObjectType = pinotTallPanelEntityTreatment

    }
}
