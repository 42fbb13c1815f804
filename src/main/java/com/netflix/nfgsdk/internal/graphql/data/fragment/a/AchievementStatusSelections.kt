/*
 * Selects an achievement status by its concrete type: __typename is always read, and at most one
 * of two fragments adds fields, depending on whether the type name is NGPAchievement_Unlocked or
 * NGPAchievement_Locked. The two branch lists are built first and referenced by selections_, which
 * ParseError() returns.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.a

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.GraphQLBoolean

/**
 * Achievement status selection. AchievementSelections nests it under a fragment whose possibleTypes
 * are exactly these two type names.
 */
object AchievementStatusSelections {
  /**
   * For an unlocked status, unlockedAt must be present, while markedReadAt may be null.
   */
  private val unlockedSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "unlockedAt",
          type = com.netflix.nfgsdk.internal.graphql.data.b.DateTime.AuthFailureError.NetworkError().notNull()
      ).build(),
      CompiledField.Builder(
          name = "markedReadAt",
          type = com.netflix.nfgsdk.internal.graphql.data.b.DateTime.AuthFailureError.NetworkError()
      ).build()
  )

  /**
   * A locked status has only the required isHidden flag; for example, a response typed
   * NGPAchievement_Locked yields __typename and isHidden but no timestamps.
   */
  private val lockedSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isHidden",
          type = GraphQLBoolean.JSONException.JSONException().notNull()
      ).build()
  )

  private val selections_: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = Logger.NetworkError.NoConnectionError().notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPAchievement_Unlocked",
          possibleTypes = listOf("NGPAchievement_Unlocked")
      ).selections(unlockedSelections).build(),
      CompiledFragment.Builder(
          typeCondition = "NGPAchievement_Locked",
          possibleTypes = listOf("NGPAchievement_Locked")
      ).selections(lockedSelections).build()
  )

  @JvmStatic
  fun ParseError(): List<CompiledSelection> = selections_
}
