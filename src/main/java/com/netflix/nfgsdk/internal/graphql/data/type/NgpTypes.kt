package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The current player (ngpCurrentPlayer): its id, whether it is a test player, and its environment.
 */
object NgpTypes {
  object CurrentPlayer {
    private val type: ObjectType = ObjectType.Builder(name = "NGPPlayer").build()

    fun type(): ObjectType = type
  }
}
