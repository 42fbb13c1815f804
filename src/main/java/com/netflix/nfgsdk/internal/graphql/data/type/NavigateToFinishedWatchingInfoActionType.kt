/*
 * Describes the GraphQL object type PinotNavigateToFinishedWatchingInfoAction and its three
 * interfaces. The list opens with PinotBaseAction.type, just as VoiceQueryActionType's does, and
 * the descriptor is built once and shared through type() and Meta.type().
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public object NavigateToFinishedWatchingInfoActionType {
    private val objectType: ObjectType =
        ObjectType.Builder("PinotNavigateToFinishedWatchingInfoAction").interfaces(listOf(PinotBaseAction.type,
            getShouldScrubData.CompositeMetrics.diff(),
            PinotUnifiedEntityAction.CompositeMetrics.getMetric())).build()

    public fun type(): ObjectType = objectType

    public object Meta {
        public fun type(): ObjectType = NavigateToFinishedWatchingInfoActionType.type()
    }
}
