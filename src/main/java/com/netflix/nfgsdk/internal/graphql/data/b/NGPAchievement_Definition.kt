package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type written from its caller (an achievement's definition in fragment.a.AchievementSelections): no file declares it.
 */
class NGPAchievement_Definition {
  companion object ParseError {
    private val type: ObjectType = ObjectType("NGPAchievement_Definition")

    fun JSONException(): ObjectType = type
  }
}
