/*
 * Builds a GraphQL union with three member types, one of which is the object type of
 * NGPAchievement_UnknownAchievementError. Type.getType returns it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

object NGPAchievement_MarkAsReadOutcome {
  val type: UnionType = UnionType("NGPAchievement_MarkAsReadOutcome",
      host.putMetric.set(), NGPAchievement_UnknownAchievementError.objectType(), target.CompositeMetrics.diff())

  object Type {
    fun getType(): UnionType = type
  }
}
