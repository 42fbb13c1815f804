package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class component8 {
    companion object diff {
    fun type() = objectType

        /**
         * Same interfaces as component5 and component7; the accessor here is CompositeMetrics().
         */
        private val objectType = ObjectType.Builder("PinotTudumEntityTreatment")
            .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(), component9.set.getMetric()))
            .build()
        fun CompositeMetrics() = objectType
    }
}
