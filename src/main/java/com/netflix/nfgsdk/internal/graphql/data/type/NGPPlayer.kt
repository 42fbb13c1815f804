package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The NGPPlayer object under the name the leaderboard entry selections import (Player holds it).
 */
class NGPPlayer {
  companion object {
    val type: ObjectType
      get() = Player.type

    fun type(): ObjectType = type
  }
}
