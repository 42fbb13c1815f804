package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotPageRefreshAction {
  companion object {
    /**
     * Declares this object as implementing PinotBaseAction and ActionInterface.
     */
    val type: ObjectType = ObjectType.Builder("PinotPageRefreshAction")
        .interfaces(listOf(PinotBaseAction.type, ActionInterface.type)).build()
  }
}
