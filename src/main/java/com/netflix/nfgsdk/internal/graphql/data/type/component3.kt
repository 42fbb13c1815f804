package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class component3 {
    companion object CompositeMetrics {
        /**
         * Shares its interface pair with component4, computeHash and collapseRepeatedStackEntries;
         * contains adds a third.
         */
        private val objectType = ObjectType.Builder("PinotShowSendAdToMobileDevicePickerAction")
            .interfaces(listOf(Tracked.type, getShouldScrubData.CompositeMetrics.diff()))
            .build()
        fun set() = objectType
    }
}
