package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * A game; its artwork field takes the image parameters as its argument.
 */
class GameType {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "Game").build()

    fun type(): ObjectType = type

    @JvmField
    val artworkArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "artwork").build()

    fun artworkArgument(): CompiledArgumentDefinition = artworkArgument
  }
}
