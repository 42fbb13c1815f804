/*
 * Describes the GraphQL object type CREX_PinotStartPrefabVoiceQueryAction with two interfaces, the
 * same two that open NavigateToFinishedWatchingInfoActionType's list. A single shared instance
 * serves both accessors.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public object VoiceQueryActionType {
    private val objectType: ObjectType =
        ObjectType.Builder("CREX_PinotStartPrefabVoiceQueryAction").interfaces(listOf(PinotBaseAction.type, getShouldScrubData.CompositeMetrics.diff())).build()

    public fun type(): ObjectType = objectType

    public object Meta {
        public fun type(): ObjectType = VoiceQueryActionType.type()
    }
}
