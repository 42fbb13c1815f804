package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class InterstitialCoordinator {
  companion object {
    /**
     * Object type PinotNavigateToNewAndHotAction, implementing the interfaces from Tracked and
     * getShouldScrubData.
     */
    val type: ObjectType = ObjectType.Builder("PinotNavigateToNewAndHotAction").interfaces(listOf(Tracked.type, getShouldScrubData.type)).build()
  }
}
