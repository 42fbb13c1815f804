/*
 * Builds one InterfaceType when the companion initializes and returns it from both definition and
 * CompositeMetrics().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class StatDbRecord {
            companion object getMetric {
    /**
     * Evaluated on each read, so it yields the same instance as CompositeMetrics().
     */
    val definition get() = value

                        private val value = InterfaceType.Builder("PinotMessagingBaseSectionTreatment").build()

                        fun CompositeMetrics(): InterfaceType = value
            }
}
