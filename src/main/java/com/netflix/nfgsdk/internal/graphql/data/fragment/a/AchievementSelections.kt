/*
 * Builds the selection tree for one achievement: a required name, an optional definition and a
 * required status. Each nested object first selects __typename and then applies a fragment keyed
 * on that type name. That fragment takes its fields from AchievementDefinitionSelections or
 * AchievementStatusSelections. Reading a response follows the same path, down into the definition
 * fragment, or into the status fragment and then its Unlocked or Locked branch.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.a

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.NGPAchievement_Definition

object AchievementSelections {
  /**
   * The definition fragment's fields apply only when __typename is NGPAchievement_Definition; for
   * any other type name, only __typename itself is selected.
   */
  private val definitionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = Logger.NetworkError.NoConnectionError().notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPAchievement_Definition",
          possibleTypes = listOf("NGPAchievement_Definition")
      ).selections(AchievementDefinitionSelections.AuthFailureError()).build()
  )

  /**
   * typeCondition names the abstract NGPAchievement_Status, and possibleTypes lists the concrete
   * Unlocked and Locked types that AchievementStatusSelections then branches on.
   */
  private val statusSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = Logger.NetworkError.NoConnectionError().notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPAchievement_Status",
          possibleTypes = listOf("NGPAchievement_Unlocked", "NGPAchievement_Locked")
      ).selections(AchievementStatusSelections.ParseError()).build()
  )

  /**
   * This list is declared after definitionSelections and statusSelections because Kotlin runs
   * property initializers top to bottom. Reading those lists before they are set would put nulls
   * into this list.
   */
  private val selections_: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "name",
          type = com.netflix.nfgsdk.internal.graphql.data.b.GraphQLID.ParseError.NetworkError().notNull()
      ).build(),
      CompiledField.Builder(
          name = "definition",
          type = NGPAchievement_Definition.ParseError.JSONException()
      ).selections(definitionSelections).build(),
      CompiledField.Builder(
          name = "status",
          type = com.netflix.nfgsdk.internal.graphql.data.b.flush.ParseError.AuthFailureError().notNull()
      ).selections(statusSelections).build()
  )

  @JvmStatic
  fun NetworkError(): List<CompiledSelection> = selections_
}
