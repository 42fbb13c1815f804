/*
 * Builds the action object type PinotMessagingNavigateToCollectionAction with two parents and
 * returns it from putMetric() on the companion named CompositeMetrics.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotMessagingNavigateToCollectionAction {
    companion object CompositeMetrics {
        private val objectType = ObjectType.Builder("PinotMessagingNavigateToCollectionAction")
            .interfaces(listOf(PinotBaseAction.type, getShouldScrubData.CompositeMetrics.diff()))
            .build()
        fun putMetric() = objectType
    }
}
