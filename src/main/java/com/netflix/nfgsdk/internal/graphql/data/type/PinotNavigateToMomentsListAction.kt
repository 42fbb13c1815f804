package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToMomentsListAction {
    companion object set {
        /**
         * Action type; its interfaces match PinotShowSendAdToMobileDevicePickerAction and PinotSequentialCompositeAction and are read at companion
         * load.
         */
        private val objectType = ObjectType.Builder("PinotNavigateToMomentsListAction")
            .interfaces(listOf(PinotBaseAction.type, getShouldScrubData.CompositeMetrics.diff()))
            .build()
        fun CompositeMetrics() = objectType
    }
}
