/*
 * Builds the compiled Apollo selection tree for one achievement: a non-null name, a nullable
 * definition and a non-null status. Each nested object asks for __typename and then a fragment
 * whose fields come from AchievementDefinitionFragmentSelections or
 * AchievementStatusFragmentSelections, so the returned type can be checked before those fields are
 * read.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString as AchievementName
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_Definition
import com.netflix.nfgsdk.internal.graphql.data.type.NGPAchievement_Status

public object AchievementFragmentSelections {
  /**
   * The fragment's fields apply only when the returned __typename is NGPAchievement_Definition.
   */
  private val definitionSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("NGPAchievement_Definition", listOf("NGPAchievement_Definition")).selections(AchievementDefinitionFragmentSelections.selections).build()
  )

  /**
   * Two possible types are listed, so the status fields are read whether the achievement comes
   * back as NGPAchievement_Unlocked or NGPAchievement_Locked.
   */
  private val statusSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("NGPAchievement_Status", listOf("NGPAchievement_Unlocked", "NGPAchievement_Locked")).selections(AchievementStatusFragmentSelections.selections).build()
  )

  /**
   * Only definition lacks notNull, so a response may leave it null while name and status must be
   * present.
   */
  public val selections: List<CompiledSelection> = listOf(
      CompiledField.Builder("name", AchievementName.type.notNull()).build(),
      CompiledField.Builder("definition", NGPAchievement_Definition.type).selections(definitionSelections).build(),
      CompiledField.Builder("status", NGPAchievement_Status.type.notNull()).selections(statusSelections).build()
  )

  /** The achievement fragment, as `AchievementsSelections` spreads it. */
  fun selections(): List<CompiledSelection> = selections
}
