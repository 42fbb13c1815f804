package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToNewAndHotAction {
  companion object {
    /**
     * Object type PinotNavigateToNewAndHotAction, implementing the interfaces from PinotBaseAction and
     * getShouldScrubData.
     */
    val type: ObjectType = ObjectType.Builder("PinotNavigateToNewAndHotAction").interfaces(listOf(PinotBaseAction.type, getShouldScrubData.type)).build()
  }
}
