/*
 * Builds the NGPAchievement_UnknownAchievementError object type once; objectType() returns that
 * same instance on every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAchievement_UnknownAchievementError {
  companion object {
    private val type: ObjectType = ObjectType.Builder("NGPAchievement_UnknownAchievementError").build()

    fun objectType(): ObjectType {
        return type
    }
  }
}
