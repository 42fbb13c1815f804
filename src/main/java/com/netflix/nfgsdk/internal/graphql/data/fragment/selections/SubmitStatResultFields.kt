/*
 * Captures, as Apollo compiled selections, the outcome of submitting an integer stat value: one
 * success type and two error types, told apart by __typename. resultFields is the outer list,
 * nesting the per-type lists declared above it, and fields returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

public object SubmitStatResultFields {
  /**
   * Only the success branch carries data, all of it non-null: the stat name, the submitted value
   * and the aggregated value.
   */
  private val statFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "statDefinitionName",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "statValue",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "aggregatedStatValue",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Neither error branch selects anything beyond __typename, so the type name alone is what tells
   * an unknown stat definition from an archived one.
   */
  private val unknownStatFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  private val archivedStatFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * A result whose __typename matches none of the three conditions parses with only __typename.
   */
  private val resultFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPStat_SubmitStatValueAsIntSuccess",
      possibleTypes = listOf(
        "NGPStat_SubmitStatValueAsIntSuccess"
      )
    ).selections(statFields).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPStat_UnknownStatDefinitionError",
      possibleTypes = listOf(
        "NGPStat_UnknownStatDefinitionError"
      )
    ).selections(unknownStatFields).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPStat_ArchivedStatDefinitionError",
      possibleTypes = listOf(
        "NGPStat_ArchivedStatDefinitionError"
      )
    ).selections(archivedStatFields).build()
  )

  @JvmStatic
  public val fields: List<CompiledSelection>
    get() = resultFields
}
