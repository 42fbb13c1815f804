/*
 * Builds the NGPAppQoeTrackingConfig object type once in the putMetric companion;
 * CompositeMetrics() returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAppQoeTrackingConfig {
    companion object putMetric {
        private val objectType = ObjectType.Builder("NGPAppQoeTrackingConfig")
            .build()
        fun CompositeMetrics() = objectType
    }
}
