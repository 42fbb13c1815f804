package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * Schema type written from its callers (the ngpLeaderboard and ngpLeaderboard_previousOccurrence
 * fields of the leaderboard selections): no file declares it. The selections spread NGPLeaderboard
 * on it.
 */
class LeaderboardResult {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder("NGPLeaderboard_Outcome").build()

    fun type(): ObjectType = type

    fun getType(): ObjectType = type
  }
}
