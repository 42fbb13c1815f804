/*
 * Describes the batch stat submission, which sends statsArray and reads back a list of outcomes.
 * Three lists nest: success inside statOutcome, and statOutcome inside root. Object properties
 * initialize top to bottom, so that declaration order must stay.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/** ngpStat_submitStatValuesAsInts(data: $statsArray) { __typename ...statOutcome } */
object SubmitStatsBatchMutationSelections {
  /**
   * The fields of a successful submission, all non-null: the stat definition name as an ID, and
   * the submitted and aggregated values as Ints.
   */
  private val success: List<CompiledSelection> = listOf(
    CompiledField.Builder("statDefinitionName", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("statValue", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("aggregatedStatValue", GraphQLInt.type.notNull()).build()
  )

  /**
   * Reads __typename, and reads the stat values only when the type is
   * NGPStat_SubmitStatValueAsIntSuccess.
   */
  private val statOutcome: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("NGPStat_SubmitStatValueAsIntSuccess", listOf("NGPStat_SubmitStatValueAsIntSuccess"))
      .selections(success).build()
  )

  /**
   * A non-null list of non-null outcomes. The outer fragment lists all three outcome types, so
   * every element passes it, but only a success also matches the inner fragment. An element typed
   * NGPStat_UnknownStatDefinitionError therefore yields just its __typename.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("ngpStat_submitStatValuesAsInts",
        ObjectType.Builder("NGPStat_SubmitStatValueAsIntOutcome").build().notNull().list().notNull())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("data").build())
        .value(CompiledVariable("statsArray")).build()))
      .selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("NGPStat_SubmitStatValueAsIntOutcome", listOf(
          "NGPStat_SubmitStatValueAsIntSuccess", "NGPStat_UnknownStatDefinitionError", "NGPStat_ArchivedStatDefinitionError"))
          .selections(statOutcome).build()
      )).build()
  )
}
