package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTrailerWithAppIconEntityTreatment {
    companion object set {
    fun type() = objectType

        /**
         * Lists the PinotUnifiedEntityContainer container interface plus the prepareForSending one, like PinotTripleWideBoxshotEntityTreatment
         * and PinotTudumEntityTreatment.
         */
        private val objectType = ObjectType.Builder("PinotTrailerWithAppIconEntityTreatment")
            .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(), PinotUnifiedEntityContainer.set.getMetric()))
            .build()
        fun diff() = objectType
    }
}
