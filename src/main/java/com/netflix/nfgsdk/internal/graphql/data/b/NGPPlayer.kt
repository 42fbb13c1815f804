package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type written from its caller (a leaderboard entry's player in fragment.a.LeaderboardEntrySelections): no file declares it.
 */
class NGPPlayer {
  companion object NoConnectionError {
    private val type: ObjectType = ObjectType("NGPPlayer")

    fun ParseError(): ObjectType = type
  }
}
