package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class component4 {
    companion object set {
        /**
         * Action type with the same two interfaces as component3 and computeHash.
         */
        private val objectType = ObjectType.Builder("PinotSequentialCompositeAction")
            .interfaces(listOf(Tracked.type, getShouldScrubData.CompositeMetrics.diff()))
            .build()
        fun CompositeMetrics() = objectType
    }
}
