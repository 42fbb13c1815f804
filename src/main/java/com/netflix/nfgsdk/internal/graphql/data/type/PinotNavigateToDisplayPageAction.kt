package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToDisplayPageAction {
    companion object diff {
        /**
         * Three interfaces: the shared action pair plus PinotUnifiedEntityAction, read during this companion's
         * initialisation.
         */
        private val objectType = ObjectType.Builder("PinotNavigateToDisplayPageAction")
            .interfaces(listOf(PinotBaseAction.type, getShouldScrubData.CompositeMetrics.diff(), PinotUnifiedEntityAction.CompositeMetrics.getMetric()))
            .build()
        fun getMetric() = objectType
    }
}
