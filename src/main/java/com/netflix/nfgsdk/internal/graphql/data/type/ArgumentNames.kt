/*
 * Builds three compiled argument definitions once, when the names object loads, and each accessor
 * returns that same instance. Each definition carries only its argument name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition

/** The arguments of a section's entities field (entityCursor, cols, sectionVersion). */
class ArgumentNames {
  object names {
    private val entityCursor = CompiledArgumentDefinition.Builder("entityCursor").build()
    private val cols = CompiledArgumentDefinition.Builder("cols").build()
    private val sectionVersion = CompiledArgumentDefinition.Builder("sectionVersion").build()

    fun entityCursor(): CompiledArgumentDefinition = entityCursor

    fun cols(): CompiledArgumentDefinition = cols

    fun sectionVersion(): CompiledArgumentDefinition = sectionVersion
  }
}
