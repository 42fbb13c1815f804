/*
 * Holds the descriptor for the GraphQL object type CREX_PinotSuggestionEntityTreatment, which
 * implements one interface. The builder runs once, on first companion access, and both accessors
 * share its result.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

import kotlin.collections.listOf

public class SuggestionEntityTreatment {
  public companion object {
    private val typeValue: ObjectType = ObjectType.Builder("CREX_PinotSuggestionEntityTreatment")
        .interfaces(
          listOf(
            prepareForSending.putMetric.CompositeMetrics()
          )
        ).build()

    public fun type(): ObjectType = typeValue

    public fun objectType(): ObjectType = type()
  }
}
