package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * The app a presence is in, with its game.
 */
class AppType {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "NGPPresenceApp").build()

    fun type(): ObjectType = type
  }
}
