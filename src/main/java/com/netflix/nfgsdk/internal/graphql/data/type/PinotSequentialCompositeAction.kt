package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotSequentialCompositeAction {
    companion object set {
        /**
         * Action type with the same two interfaces as PinotShowSendAdToMobileDevicePickerAction and PinotNavigateToMomentsListAction.
         */
        private val objectType = ObjectType.Builder("PinotSequentialCompositeAction")
            .interfaces(listOf(PinotBaseAction.type, getShouldScrubData.CompositeMetrics.diff()))
            .build()
        fun CompositeMetrics() = objectType
    }
}
