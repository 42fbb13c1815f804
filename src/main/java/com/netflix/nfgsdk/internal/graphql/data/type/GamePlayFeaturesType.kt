/*
 * Builds the GamePlayFeatures schema ObjectType once, without interfaces, and the type getter
 * hands back that one instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

@Suppress("UNCHECKED_CAST")
public class GamePlayFeaturesType {
  public companion object {
    private val objectType: ObjectType = ObjectType.Builder("GamePlayFeatures")
        .build()

    public val type: ObjectType
      get() = objectType
  }
}
