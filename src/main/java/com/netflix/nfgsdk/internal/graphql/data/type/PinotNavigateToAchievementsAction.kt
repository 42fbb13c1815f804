package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Defines a GraphQL object type with two interfaces, PinotBaseAction.type and the value returned
 * by the second call. Type.getType returns the instance built on first access.
 */
object PinotNavigateToAchievementsAction {
  val type: ObjectType = ObjectType.Builder("PinotNavigateToAchievementsAction")
      .interfaces(listOf(PinotBaseAction.type,
          getShouldScrubData.CompositeMetrics.diff()))
      .build()

  object Type {
    fun getType(): ObjectType = type
  }
}
