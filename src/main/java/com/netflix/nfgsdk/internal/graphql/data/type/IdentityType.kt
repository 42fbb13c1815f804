package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

/**
 * A player's public identity, which holds its handle.
 */
class IdentityType {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "NGPPlayerPublicIdentity").build()

    fun type(): ObjectType = type
  }
}
