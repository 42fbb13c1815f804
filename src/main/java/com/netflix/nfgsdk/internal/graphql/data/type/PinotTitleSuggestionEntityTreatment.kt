/*
 * Declares PinotTitleSuggestionEntityTreatment as an Apollo ObjectType with a single interface,
 * built once in the companion diff.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTitleSuggestionEntityTreatment {
    companion object diff {
    fun type() = objectType

        /**
         * Unlike PinotTrailerWithAppIconEntityTreatment, 7 and 8, this omits the PinotUnifiedEntityContainer container interface.
         */
        private val objectType = ObjectType.Builder("PinotTitleSuggestionEntityTreatment")
            .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics()))
            .build()
        /**
         * Returns the same instance as type() above, so the two accessors are interchangeable.
         */
        fun getMetric() = objectType
    }
}
