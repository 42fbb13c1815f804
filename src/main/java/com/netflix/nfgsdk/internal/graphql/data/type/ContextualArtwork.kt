/*
 * Declares the ContextualArtwork object type and the params argument definition its artwork field
 * takes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * An entity's contextual artwork; its artwork field takes the image parameters.
 */
class ContextualArtwork {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "ContextualArtwork").build()

    @JvmField
    val artworkParamsArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "params").build()

    /**
     * An alias of artworkParamsArgument, so both names refer to the one "params" definition.
     */
    @JvmField
    val artworkImageParams: CompiledArgumentDefinition = artworkParamsArgument
  }
}
