/*
 * Declares the GraphQL object type PinotNavigateToAppStoreAction together with the three
 * interfaces it implements, fixed once when the companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NavigateToAppStoreAction {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PinotNavigateToAppStoreAction").interfaces(
      listOf(
        PinotBaseAction.type,
        getShouldScrubData.CompositeMetrics.diff(),
        PinotUnifiedEntityAction.CompositeMetrics.getMetric()
      )
    ).build()
  }
}
