/*
 * Holds the IrmaBoxshotWithReminderEntityTreatment object type in a companion named set, which
 * exposes it through two functions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class IrmaBoxshotWithReminderEntityTreatment {
    companion object set {
    fun type() = objectType

        private val objectType = ObjectType.Builder("IrmaBoxshotWithReminderEntityTreatment")
            .interfaces(listOf(add.getMetric.set(), isSuccess.getMetric.putMetric(),
                LoggingSource.type, prepareForSending.putMetric.CompositeMetrics()))
            .build()
        /**
         * Returns the same instance as type(), under a second name.
         */
        fun CompositeMetrics() = objectType
    }
}
