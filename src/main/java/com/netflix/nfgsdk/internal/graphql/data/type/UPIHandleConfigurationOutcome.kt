package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class UPIHandleConfigurationOutcome {
  companion object {
    /**
     * Union of two member types, passed after the union name.
     */
    val type: UnionType = UnionType("UPIHandleConfigurationOutcome", EventHandler.type,
        setCacheEntry.CompositeMetrics.putMetric())
  }
}
