package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class SessionListener {
  companion object {
    /**
     * Implements Tracked and ActionInterface, alongside the other action types.
     */
    val type: ObjectType = ObjectType.Builder("PinotNavigateToWebsiteAction")
        .interfaces(listOf(Tracked.type, ActionInterface.type)).build()
  }
}
