/*
 * Declares the Apollo UnionType UPIHandleAvailabilityOutcome with three member types, each
 * supplied as the result of a call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class UPIHandleAvailabilityOutcome {
  companion object {
    val type: UnionType = UnionType("UPIHandleAvailabilityOutcome",
        unregisterEventHandler.set.CompositeMetrics() ,
        onNetflixUiShown.getMetric.diff() ,
        accessonPlayerTransferjd.set.set())
  }
}
