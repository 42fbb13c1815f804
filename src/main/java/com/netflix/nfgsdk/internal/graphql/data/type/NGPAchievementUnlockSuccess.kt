/*
 * Declares the schema object type NGPAchievement_UnlockSuccess with no interfaces; the class
 * itself holds no data.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * A successful unlock mutation
 */
class NGPAchievementUnlockSuccess() {
  companion object {
    val objectType: ObjectType = ObjectType.Builder("NGPAchievement_UnlockSuccess").build()
  }
}
