/*
 * Describes the outcome of submitting a stat value: __typename is always selected, and the
 * fragment matching that type name decides which other fields apply. Only
 * NGPStat_SubmitStatValueSuccess carries data, namely statDefinitionName, statValue and
 * aggregatedStatValue, all required. The two error types are identified by type name alone, and
 * NoConnectionError() returns the combined list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.a

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.shouldSample

object StatOutcomeSelections {
  /**
   * Unlike the lookup success branch in AggregatedStatOutcomeSelections, this one also selects
   * statValue, which has the same type as aggregatedStatValue.
   */
  private val statFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "statDefinitionName",
          type = com.netflix.nfgsdk.internal.graphql.data.b.GraphQLID.ParseError.NetworkError().notNull()
      ).build(),
      CompiledField.Builder(
          name = "statValue",
          type = shouldSample.NetworkError.AuthFailureError().notNull()
      ).build(),
      CompiledField.Builder(
          name = "aggregatedStatValue",
          type = shouldSample.NetworkError.AuthFailureError().notNull()
      ).build()
  )

  private val unknownStatDefinitionFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = Logger.NetworkError.NoConnectionError().notNull()
      ).build()
  )

  /**
   * Holds the same single __typename field as unknownStatDefinitionFields, but in its own list.
   */
  private val archivedStatDefinitionFields: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = Logger.NetworkError.NoConnectionError().notNull()
      ).build()
  )

  /**
   * A response typed NGPStat_ArchivedStatDefinitionError matches only the third fragment and so
   * yields just __typename. This list must stay below the three lists it references, because
   * properties initialize in order.
   */
  private val selections_: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = Logger.NetworkError.NoConnectionError().notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPStat_SubmitStatValueSuccess",
          possibleTypes = listOf("NGPStat_SubmitStatValueSuccess")
      ).selections(statFields).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPStat_UnknownStatDefinitionError",
          possibleTypes = listOf("NGPStat_UnknownStatDefinitionError")
      ).selections(unknownStatDefinitionFields)
          .build(),
      CompiledFragment.Builder(
          typeCondition = "NGPStat_ArchivedStatDefinitionError",
          possibleTypes = listOf("NGPStat_ArchivedStatDefinitionError")
      ).selections(archivedStatDefinitionFields)
          .build()
  )

  @JvmStatic
  fun NoConnectionError(): List<CompiledSelection> = selections_
}
