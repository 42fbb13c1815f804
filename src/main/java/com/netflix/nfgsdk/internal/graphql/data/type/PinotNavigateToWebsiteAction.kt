package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToWebsiteAction {
  companion object {
    /**
     * Implements PinotBaseAction and ActionInterface, alongside the other action types.
     */
    val type: ObjectType = ObjectType.Builder("PinotNavigateToWebsiteAction")
        .interfaces(listOf(PinotBaseAction.type, ActionInterface.type)).build()
  }
}
