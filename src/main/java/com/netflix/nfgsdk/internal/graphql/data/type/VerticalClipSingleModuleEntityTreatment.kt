/*
 * Holds the descriptor for the GraphQL object type PinotVerticalClipSingleModuleEntityTreatment
 * and its three interfaces, built once when the companion is first used.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

import kotlin.collections.listOf

public class VerticalClipSingleModuleEntityTreatment {
  public companion object {
    private val typeValue: ObjectType =
        ObjectType.Builder("PinotVerticalClipSingleModuleEntityTreatment")
        .interfaces(
          listOf(
            prepareForSending.putMetric.CompositeMetrics(),
            NetworkConnection.diff.putMetric(),
            PinotUnifiedEntityContainer.set.getMetric()
          )
        ).build()

    /**
     * objectType() forwards here, so both accessors hand out this same instance rather than
     * rebuilding it.
     */
    public fun type(): ObjectType = typeValue

    public fun objectType(): ObjectType = type()
  }
}
