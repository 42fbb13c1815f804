/*
 * Apollo ObjectType descriptor for PinotNavigateToFriendsAction, which implements
 * PinotBaseAction.type and one more interface type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class PinotNavigateToFriendsAction {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotNavigateToFriendsAction").interfaces(listOf(PinotBaseAction.type,
        getShouldScrubData.CompositeMetrics.diff())).build()
  }
}
