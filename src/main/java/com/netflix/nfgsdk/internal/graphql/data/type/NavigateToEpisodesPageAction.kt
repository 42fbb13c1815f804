/*
 * Builds the descriptor of the GraphQL object type PinotNavigateToEpisodesPageAction and its three
 * implemented interfaces once, on first companion access. type() and objectType() return that same
 * instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

import kotlin.collections.listOf

public class NavigateToEpisodesPageAction {
  public companion object {
    private val typeValue: ObjectType = ObjectType.Builder("PinotNavigateToEpisodesPageAction")
        .interfaces(
          listOf(
            PinotBaseAction.type,
            Trackable.interfaceType(),
            PinotUnifiedEntityAction.CompositeMetrics.getMetric()
          )
        ).build()

    public fun type(): ObjectType = typeValue

    public fun objectType(): ObjectType = type()
  }
}
