/*
 * Holds the one ObjectType for the schema type NGP_GameSunset.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameSunset {
  companion object {
    val type: ObjectType = ObjectType.Builder("NGP_GameSunset").build()
  }
}
