/*
 * Describes an action object type that implements PinotBaseAction and one more interface, whose
 * descriptor is returned by a call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToAppStoreSheetAction {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotNavigateToAppStoreSheetAction")
        .interfaces(listOf(PinotBaseAction.type, getShouldScrubData.CompositeMetrics.diff()))
        .build()
  }
}
