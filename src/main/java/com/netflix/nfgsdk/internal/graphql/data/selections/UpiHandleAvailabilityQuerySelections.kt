/*
 * Describes the handle availability query. The private list is built once with the object, and
 * root() hands back that same list.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * Compiled root selection of UpiHandleAvailabilityQuery: upiHandleAvailability(handle:) with its
 * __typename.
 */
object UpiHandleAvailabilityQuerySelections {
  /**
   * The handle argument reads the variable handle. The outcome may be null; otherwise it gives
   * only its non-null __typename, which names the concrete outcome type.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "upiHandleAvailability", type = ObjectType.Builder("UPIHandleAvailabilityOutcome").build())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("handle").build())
        .value(CompiledVariable("handle")).build()))
      .selections(listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build()))
      .build()
  )

  fun root(): List<CompiledSelection> = root
}
