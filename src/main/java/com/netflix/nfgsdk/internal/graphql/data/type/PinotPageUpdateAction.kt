package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPageUpdateAction {
  companion object {
    /**
     * Implements PinotBaseAction and ActionInterface, like the page refresh action.
     */
    val type: ObjectType = ObjectType.Builder("PinotPageUpdateAction")
        .interfaces(listOf(PinotBaseAction.type, ActionInterface.type)).build()
  }
}
