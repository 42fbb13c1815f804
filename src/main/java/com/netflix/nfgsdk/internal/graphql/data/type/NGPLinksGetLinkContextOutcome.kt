/*
 * Declares the GraphQL union NGPLinks_GetLinkContextOutcome. Its three member object types come
 * from the arguments that follow the name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLinksGetLinkContextOutcome {
  companion object {
    val type: UnionType = UnionType("NGPLinks_GetLinkContextOutcome",
        access202.getMetric.CompositeMetrics(),
        NGPLinks_LinkError.set(),
        setError.diff.CompositeMetrics())
  }
}
