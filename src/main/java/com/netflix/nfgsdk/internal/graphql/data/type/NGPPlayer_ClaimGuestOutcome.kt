/*
 * Builds a GraphQL union named NGPPlayer_ClaimGuestOutcome whose five member types come from the
 * listed calls, one of them on NGPPlayer_GuestPlayerNotFound. Type.getType returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

object NGPPlayer_ClaimGuestOutcome {
  val type: UnionType = UnionType("NGPPlayer_ClaimGuestOutcome",
      newFuture.set.CompositeMetrics(), NGPPlayer_GuestPlayerNotFound.CompositeMetrics.getMetric(),
      doGet.putMetric.putMetric(), setRequest.set.CompositeMetrics(),
      setWaitTime.getMetric.putMetric())

  object Type {
    fun getType(): UnionType = type
  }
}
