/*
 * Builds the Apollo union type NGPLeaderboard_EntriesOutcome once from two member types and keeps
 * it in cachedType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class EntriesOutcomeUnionType {
    companion object {
        val cachedType: UnionType = UnionType(
            "NGPLeaderboard_EntriesOutcome",
            openConnection.putMetric.putMetric(),
            getImageListener.getMetric.CompositeMetrics()
        )
	}
}
