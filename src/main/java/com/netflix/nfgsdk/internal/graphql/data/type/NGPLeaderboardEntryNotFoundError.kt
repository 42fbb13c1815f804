/*
 * Declares the GraphQL object type NGPLeaderboard_EntryNotFoundError, which implements no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPLeaderboardEntryNotFoundError {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_EntryNotFoundError")
        .build()
  }
}
