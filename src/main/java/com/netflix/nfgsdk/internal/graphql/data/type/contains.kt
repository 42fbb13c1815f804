package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class contains {
    companion object diff {
        /**
         * Three interfaces: the shared action pair plus component10, read during this companion's
         * initialisation.
         */
        private val objectType = ObjectType.Builder("PinotNavigateToDisplayPageAction")
            .interfaces(listOf(Tracked.type, getShouldScrubData.CompositeMetrics.diff(), component10.CompositeMetrics.getMetric()))
            .build()
        fun getMetric() = objectType
    }
}
