package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CustomScalarType

class GameId {
  companion object {
    /** A game's numeric id, read as an Int. */
    val type: CustomScalarType = CustomScalarType("GameId", "kotlin.Int")
  }
}
