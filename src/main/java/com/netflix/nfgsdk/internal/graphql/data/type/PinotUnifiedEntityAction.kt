package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

class PinotUnifiedEntityAction {
    companion object CompositeMetrics {
    val type get() = objectType

        /**
         * Interface type listed by the action in PinotNavigateToDisplayPageAction beside two others.
         */
        private val objectType = InterfaceType.Builder("PinotUnifiedEntityAction")
            .build()
        fun getMetric() = objectType
    }
}
