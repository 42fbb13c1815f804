package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotSendToMobileDeviceAction {
  companion object {
    /**
     * Same interface list, in the same order, as PinotNavigateToVerticalVideoFeedAction; only the builder name
     * differs.
     */
    private val objectType: ObjectType =
        ObjectType.Builder("PinotSendToMobileDeviceAction")
    .interfaces(listOf(PinotBaseAction.type, ActionInterface.type(),
            ActionBehaviorInterface.type())).build()

    fun type(): ObjectType = objectType
  }
}
