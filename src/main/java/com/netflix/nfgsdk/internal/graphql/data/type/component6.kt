package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class component6 {
    companion object diff {
    fun type() = objectType

        /**
         * Unlike component5, 7 and 8, this omits the component9 container interface.
         */
        private val objectType = ObjectType.Builder("PinotTitleSuggestionEntityTreatment")
            .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics()))
            .build()
        fun getMetric() = objectType
    }
}
