package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * A player's presence: status, app and activity time.
 */
class PresenceType {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "NGPPresence").build()

    fun type(): ObjectType = type
  }
}
