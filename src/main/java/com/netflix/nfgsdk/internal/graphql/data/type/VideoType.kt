/*
 * Holds the schema object type Video and its artwork argument definition. Each is built once and
 * exposed both as a JVM field and through a call.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * A video; its artwork field takes the artwork parameters.
 */
class VideoType {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "Video").build()

    fun type(): ObjectType = type

    /**
     * Built from its name alone, with no default value or other settings.
     */
    @JvmField
    val artworkArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "artwork").build()

    fun artworkArgument(): CompiledArgumentDefinition = artworkArgument
  }
}
