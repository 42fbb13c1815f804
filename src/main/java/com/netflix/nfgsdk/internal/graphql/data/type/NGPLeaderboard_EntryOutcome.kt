/*
 * Declares the GraphQL union NGPLeaderboard_EntryOutcome over two member object types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPLeaderboard_EntryOutcome {
    companion object {
        val type: UnionType = UnionType("NGPLeaderboard_EntryOutcome",
            rewriteUrl.set.set(), getImageListener.getMetric.CompositeMetrics())

        /**
         * Returns the same instance as the type property, for callers that use a function call.
         */
        fun type(): UnionType = type
    }
}
