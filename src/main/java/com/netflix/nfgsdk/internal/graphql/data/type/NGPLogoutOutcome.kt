/*
 * Describes a union of two members: NGPLogoutSuccess and a type returned by a call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLogoutOutcome {
  public companion object {
    public val type: UnionType = UnionType("NGPLogoutOutcome", NGPLogoutSuccess.type, access500.set.getMetric())
  }
}
