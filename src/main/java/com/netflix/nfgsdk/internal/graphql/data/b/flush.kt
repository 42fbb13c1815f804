package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType

/**
 * Schema type written from its caller (an achievement's status in fragment.a.AchievementSelections): no
 * file declares it. Its members are the two types fragment.a.AchievementStatusSelections selects on.
 */
class flush {
  companion object ParseError {
    private val type: UnionType = UnionType(
      "NGPAchievement_Status",
      ObjectType("NGPAchievement_Unlocked"), ObjectType("NGPAchievement_Locked")
    )

    fun AuthFailureError(): UnionType = type
  }
}
