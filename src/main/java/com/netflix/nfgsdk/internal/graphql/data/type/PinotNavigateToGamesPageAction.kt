/*
 * Public action object type PinotNavigateToGamesPageAction with parents PinotBaseAction.type and
 * getShouldScrubData.CompositeMetrics.diff(), built once.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToGamesPageAction {
    companion object {
        val type: ObjectType = ObjectType.Builder("PinotNavigateToGamesPageAction").interfaces(listOf(PinotBaseAction.type,
      getShouldScrubData.CompositeMetrics.diff())).build()
    }
}
