/*
 * Declares the GraphQL union NGPAchievement_Status over two member types, created once and
 * returned by Type.getType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

object NGPAchievement_Status {
  val type: UnionType = UnionType("NGPAchievement_Status", logError.diff.diff(),
      getAuthToken.CompositeMetrics.set())

  object Type {
    fun getType(): UnionType = type
  }
}
