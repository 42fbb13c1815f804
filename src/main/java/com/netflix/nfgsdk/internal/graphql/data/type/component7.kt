package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class component7 {
    companion object set {
    fun type() = objectType

        /**
         * Accessor is set() inside companion set, so callers write component7.set.set().
         */
        private val objectType = ObjectType.Builder("PinotTripleWideBoxshotEntityTreatment")
            .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(), component9.set.getMetric()))
            .build()
        fun set() = objectType
    }
}
