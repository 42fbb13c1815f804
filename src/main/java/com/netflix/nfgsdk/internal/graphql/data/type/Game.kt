package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Game {
  companion object {
    val type: ObjectType = ObjectType.Builder("Game").build()

    /** The params argument of Game.artwork. */
    val artworkArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("params").build()
  }
}
