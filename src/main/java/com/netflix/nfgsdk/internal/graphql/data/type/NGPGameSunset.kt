/*
 * Declares the GraphQL object type NGP_GameSunset, which has no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPGameSunset {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGP_GameSunset")
        .build()
  }
}
