/*
 * Defines the compiled selection for fetching one aggregated stat value by name. The root field
 * takes statDefinitionName from the $aggregatedStatName variable and always selects __typename. It
 * reads value fields only through the NGPStat_StatValueSuccess inline fragment, so any other
 * outcome type yields just its __typename.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/** ngpStat_aggregatedStatValue(statDefinitionName: $aggregatedStatName) { __typename ...aggregatedStatOutcome } */
object GetAggregatedStatValueQuerySelections {
  /**
   * Only aggregatedStatValueAsInt is read as a number; lastUpdatedAt stays a nullable string and
   * is not parsed as a time.
   */
  private val success: List<CompiledSelection> = listOf(
    CompiledField.Builder("statDefinitionName", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("aggregatedStatValueAsInt", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("lastUpdatedAt", GraphQLString.type).build()
  )

  /**
   * The root field itself is nullable, so a response can carry no outcome at all.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpStat_aggregatedStatValue", ObjectType.Builder("NGPStat_StatValueOutcome").build())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("statDefinitionName").build())
        .value(CompiledVariable("aggregatedStatName")).build()))
      .selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("NGPStat_StatValueSuccess", listOf("NGPStat_StatValueSuccess")).selections(success).build()
      )).build()
  )
}
