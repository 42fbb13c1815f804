/*
 * Declares the Apollo UnionType NGPProgress_FetchSlotOutcome with three member types, passed in
 * order after the union's name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPProgress_FetchSlotOutcome {
  companion object {
    val type: UnionType = UnionType("NGPProgress_FetchSlotOutcome", logEvent.CompositeMetrics.putMetric() ,
        getSession.getMetric() ,
        handleExclusiveSession.getMetric.putMetric())
  }
}
