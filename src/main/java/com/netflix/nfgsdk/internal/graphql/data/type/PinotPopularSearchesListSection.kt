/*
 * Describes the PinotPopularSearchesListSection GraphQL object type for Apollo: the companion
 * builds its ObjectType with two interface entries once, and type() returns that instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class PinotPopularSearchesListSection {
  companion object {
    /**
     * The argument definitions named first and after are built from a name alone, with no other
     * builder settings applied.
     */
    private val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "first").build()
    
    private val afterArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "after").build()
    
    private val objectType: ObjectType = ObjectType.Builder(name = "PinotPopularSearchesListSection")
        .interfaces(listOf(LoggingSource.type, getParentView.diff.CompositeMetrics()
        ))
        .build()
    
    fun type(): ObjectType {
      return objectType
    }
  }
}
