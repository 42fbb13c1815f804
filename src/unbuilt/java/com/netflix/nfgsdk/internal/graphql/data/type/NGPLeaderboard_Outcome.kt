/*
 * Builds a GraphQL union named NGPLeaderboard_Outcome with four member types, each the value
 * returned by one listed call. Type.getType returns that single instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

object NGPLeaderboard_Outcome {
  val type: UnionType = UnionType("NGPLeaderboard_Outcome",
      NGPLeaderboard.CompositeMetrics.setIsValid(), onGetImageError.set.getMetric(),
      setBatchedResponseDelay.CompositeMetrics.set(), access400.putMetric.getMetric())

  object Type {
    fun getType(): UnionType = type
  }
}
