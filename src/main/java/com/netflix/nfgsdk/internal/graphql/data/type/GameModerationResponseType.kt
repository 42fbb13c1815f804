/*
 * Creates the GameModerationResponse schema ObjectType once, with no interfaces, and type returns
 * that single shared instance on every read.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("UNCHECKED_CAST")
public class GameModerationResponseType {
  public companion object {
    private val objectType: ObjectType = ObjectType.Builder("GameModerationResponse")
        .build()

    public val type: ObjectType
      get() = objectType
  }
}
