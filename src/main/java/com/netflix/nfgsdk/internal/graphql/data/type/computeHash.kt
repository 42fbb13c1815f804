package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class computeHash {
    companion object set {
        /**
         * Action type; its interfaces match component3 and component4 and are read at companion
         * load.
         */
        private val objectType = ObjectType.Builder("PinotNavigateToMomentsListAction")
            .interfaces(listOf(Tracked.type, getShouldScrubData.CompositeMetrics.diff()))
            .build()
        fun CompositeMetrics() = objectType
    }
}
