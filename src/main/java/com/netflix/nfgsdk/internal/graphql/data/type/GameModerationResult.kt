package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * The outcome of a moderation request (a player report).
 */
class GameModerationResult {
  companion object {
    @JvmField
    val type: UnionType = UnionType(name = "GameModerationRequestOutcome")
  }
}
