/*
 * Builds the NGPCreateGamingWebSocketAccessTokenSuccess object type once; type() returns that same
 * instance on each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPCreateGamingWebSocketAccessTokenSuccess {
  companion object {
    private val type: ObjectType =
        ObjectType.Builder("NGPCreateGamingWebSocketAccessTokenSuccess").build()

    fun type(): ObjectType = type
  }
}
