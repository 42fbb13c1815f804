/*
 * Describes the possible outcomes of looking up a stat value. Every outcome selects __typename,
 * and a fragment keyed on that type name adds fields only for the success type, whose
 * statDefinitionName and aggregatedStatValue are both required. The two error types select nothing
 * beyond their type name, so they can be told apart only by __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.a

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.shouldSample

/**
 * Stat value lookup result. Unlike the success branch in StatOutcomeSelections, this one selects
 * aggregatedStatValue but not statValue.
 */
object AggregatedStatOutcomeSelections {
  /**
   * Both fields use notNull(), so a success object missing either value does not fit this shape.
   */
  private val statFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "statDefinitionName",
          type = com.netflix.nfgsdk.internal.graphql.data.b.GraphQLID.ParseError.NetworkError().notNull()
      ).build(),
      CompiledField.Builder(
          name = "aggregatedStatValue",
          type = shouldSample.NetworkError.AuthFailureError().notNull()
      ).build()
  )

  /**
   * Holds only __typename, the same content as statValueNotFoundSelections, but as a separate list
   * for its own fragment.
   */
  private val unknownStatDefinitionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = Logger.NetworkError.NoConnectionError().notNull()
      ).build()
  )

  private val statValueNotFoundSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = Logger.NetworkError.NoConnectionError().notNull()
      ).build()
  )

  /**
   * This list must stay below the three branch lists it references, since object properties
   * initialize top to bottom. AuthFailureError() returns this list; the object has no selections_
   * field.
   */
  private val fragmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = Logger.NetworkError.NoConnectionError().notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPStat_StatValueSuccess",
          possibleTypes = listOf("NGPStat_StatValueSuccess")
      ).selections(statFields).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPStat_UnknownStatDefinitionError",
          possibleTypes = listOf("NGPStat_UnknownStatDefinitionError")
      ).selections(unknownStatDefinitionSelections)
          .build(),
      CompiledFragment.Builder(
          typeCondition = "NGPStat_StatValueNotFoundError",
          possibleTypes = listOf("NGPStat_StatValueNotFoundError")
      ).selections(statValueNotFoundSelections)
          .build()
  )

  @JvmStatic
  fun AuthFailureError(): List<CompiledSelection> = fragmentSelections
}
