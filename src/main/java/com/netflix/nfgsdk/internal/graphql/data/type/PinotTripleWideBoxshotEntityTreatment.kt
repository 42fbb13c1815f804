/*
 * Declares PinotTripleWideBoxshotEntityTreatment as an Apollo ObjectType with two interfaces,
 * built once in the companion.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotTripleWideBoxshotEntityTreatment {
    companion object set {
    /**
     * Declared before objectType, yet reads it only when called, after initialisation; set()
     * returns the same instance.
     */
    fun type() = objectType

        /**
         * Accessor is set() inside companion set, so callers write PinotTripleWideBoxshotEntityTreatment.set.set().
         */
        private val objectType = ObjectType.Builder("PinotTripleWideBoxshotEntityTreatment")
            .interfaces(listOf(prepareForSending.putMetric.CompositeMetrics(), PinotUnifiedEntityContainer.set.getMetric()))
            .build()
        fun set() = objectType
    }
}
