/*
 * Declares PinotTudumEntityTreatment as an Apollo ObjectType with two interfaces, built once in
 * the companion named diff.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTudumEntityTreatment {
    companion object diff {
    /**
     * Returns the same instance as CompositeMetrics(); callers may use either.
     */
    fun type() = objectType

        /**
         * Same interfaces as PinotTrailerWithAppIconEntityTreatment and PinotTripleWideBoxshotEntityTreatment; the accessor here is CompositeMetrics().
         */
        private val objectType = ObjectType.Builder("PinotTudumEntityTreatment")
            .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(), PinotUnifiedEntityContainer.set.getMetric()))
            .build()
        fun CompositeMetrics() = objectType
    }
}
