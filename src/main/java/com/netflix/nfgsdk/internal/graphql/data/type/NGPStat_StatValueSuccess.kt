/*
 * Holds the NGPStat_StatValueSuccess object type, built once; companion CompositeMetrics returns
 * it from getMetric().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class NGPStat_StatValueSuccess {

    companion object CompositeMetrics {
        private val objectType: ObjectType = ObjectType.Builder("NGPStat_StatValueSuccess").build()

        fun getMetric(): ObjectType = objectType
    }
}
