/*
 * Exposes the NGPPlayer_GameEnvironment object type, built once with no declared interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayer_GameEnvironment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "NGPPlayer_GameEnvironment"
    ).build()
  }
}
