/*
 * Holds one Query object type and the videos argument definition, each built once and exposed both
 * as a JVM field and through a function of the same name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * The query root; its videos field takes the video ids.
 */
class RootQueryType {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "Query").build()

    /**
     * Returns the same instance as the type field.
     */
    fun type(): ObjectType = type

    @JvmField
    val videosArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "videos").build()

    fun videosArgument(): CompiledArgumentDefinition = videosArgument
  }
}
