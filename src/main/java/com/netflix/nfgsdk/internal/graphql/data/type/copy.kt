/*
 * Its companion's diff returns a GraphQL union type description, built from a name and three
 * member type objects.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class copy {
    companion object diff {
        private val unionType = UnionType(
            "NGPPlayer_SuggestHandleOutcome", sendPriority.getMetric.putMetric(),
            newRequestQueue.putMetric.getMetric(), send.CompositeMetrics.set())
        fun diff() = unionType
    }
}
