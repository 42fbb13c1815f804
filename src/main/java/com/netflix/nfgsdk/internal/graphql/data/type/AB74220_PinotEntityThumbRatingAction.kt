/*
 * Describes a GraphQL object type by name together with the three interfaces it implements, and is
 * built once when the companion object initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType
import kotlin.collections.listOf

class AB74220_PinotEntityThumbRatingAction {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "AB74220_PinotEntityThumbRatingAction")
        .interfaces(listOf(PinotBaseAction.type, getShouldScrubData.CompositeMetrics.diff(),
        PinotUnifiedEntityAction.CompositeMetrics.getMetric())).build()
  }
}
