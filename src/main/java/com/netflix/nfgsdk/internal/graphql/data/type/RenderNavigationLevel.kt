/*
 * Holds the Apollo ObjectType description for the schema type PinotEntityAddToListAction.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class RenderNavigationLevel {
  companion object {
    /**
     * Built once with the companion, declaring the three listed interfaces in this order.
     */
    val type: ObjectType = ObjectType.Builder(
      name = "PinotEntityAddToListAction"
    ).interfaces(listOf(PinotBaseAction.type, getShouldScrubData.CompositeMetrics.diff(), PinotUnifiedEntityAction.CompositeMetrics.getMetric())).build()
  }
}
