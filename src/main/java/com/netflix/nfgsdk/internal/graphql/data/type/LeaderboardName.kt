package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/**
 * The leaderboardName argument of the ngpLeaderboard field, under the name
 * selections.LeaderboardSelections reads it: NgpQueryTypes holds it.
 */
object LeaderboardName {
  fun name(): CompiledArgumentDefinition = NgpQueryTypes.ngpLeaderboardArgument()
}
