package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotShowSendAdToMobileDevicePickerAction {
    companion object CompositeMetrics {
        /**
         * Shares its interface pair with PinotSequentialCompositeAction, PinotNavigateToMomentsListAction and PinotMessagingNavigateToCollectionAction;
         * PinotNavigateToDisplayPageAction adds a third.
         */
        private val objectType = ObjectType.Builder("PinotShowSendAdToMobileDevicePickerAction")
            .interfaces(listOf(PinotBaseAction.type, getShouldScrubData.CompositeMetrics.diff()))
            .build()
        fun set() = objectType
    }
}
