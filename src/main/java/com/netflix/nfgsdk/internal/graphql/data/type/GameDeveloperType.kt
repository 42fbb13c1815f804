/*
 * Builds the GameDeveloper schema ObjectType once, when the companion initializes, and hands back
 * that same instance from type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("UNCHECKED_CAST")
public class GameDeveloperType {
  public companion object {
    private val objectType: ObjectType = ObjectType.Builder("GameDeveloper")
        .build()

    public val type: ObjectType
      get() = objectType
  }
}
