/*
 * Declares an argument definition named params and an interface type named Video that extends
 * three other interface types.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

public class PlayerAccessEvent {
  public companion object {
    public val params: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("params").build()

    /**
     * Reads each parent's companion type while this companion is initialized, so those three types
     * are built first.
     */
    public val type: InterfaceType = InterfaceType.Builder("Video")
        .interfaces(listOf(VideoBaseInterface.Companion.type,
        VideoEntityInterface.Companion.type, VideoContentInterface.Companion.type))
        .build()
  }
}
