package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class Player {
  companion object {
    val definition: ObjectType = ObjectType.Builder("NGPPlayer")
    .interfaces(listOf( LoggingSource.definition)).build()

    /**
     * Records only the argument name "input", with no type or default.
     */
    val argumentDefinition: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("input").build()

    /** The NGPPlayer type under the name the social and privacy selections read. */
    val type: ObjectType get() = definition

    fun type(): ObjectType = definition
  }
}
