package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * playerCentricEntries is an NGPLeaderboard_EntriesConnection, the type Platform already holds:
 * written under the name a.PlayerEntriesSelections calls.
 */
class getPlatform {
  companion object NetworkError {
    fun NetworkError(): ObjectType = Platform.leaderboardEntriesConnection
  }
}
