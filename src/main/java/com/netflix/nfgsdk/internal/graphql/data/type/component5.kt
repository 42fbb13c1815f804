package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class component5 {
    companion object set {
    fun type() = objectType

        /**
         * Lists the component9 container interface plus the prepareForSending one, like component7
         * and component8.
         */
        private val objectType = ObjectType.Builder("PinotTrailerWithAppIconEntityTreatment")
            .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(), component9.set.getMetric()))
            .build()
        fun diff() = objectType
    }
}
