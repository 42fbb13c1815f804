/*
 * Apollo UnionType descriptor for UPIHandleConfigurationOutcome. Its members are
 * UPIHandleConfiguration.type and one other object type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class UPIHandleConfigurationOutcome {
  companion object {
    val type: UnionType = UnionType("UPIHandleConfigurationOutcome", UPIHandleConfiguration.type,
        setCacheEntry.CompositeMetrics.putMetric())
  }
}
