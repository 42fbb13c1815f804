package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * A player's handle (fullHandle) inside its public identity.
 */
class HandleType {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "NGPPlayerHandle").build()

    fun type(): ObjectType = type
  }
}
