package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ServerElementSectionDataSingleItemSectionData {
  companion object {
    /**
     * Implements Tracked and ActionInterface, like the page refresh action.
     */
    val type: ObjectType = ObjectType.Builder("PinotPageUpdateAction")
        .interfaces(listOf(Tracked.type, ActionInterface.type)).build()
  }
}
