/*
 * Describes the suggest handle mutation, exposed as a property built once with the object.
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
 * Compiled root selection of UpiSuggestHandleMutation: ngpPlayer_suggestHandle(prefetch:) with its
 * __typename.
 */
object UpiSuggestHandleMutationSelections {
  /**
   * The prefetch argument reads the operation variable prefetch. The result may be null, and only
   * its non-null __typename is selected, so the concrete result type is all that comes back.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "ngpPlayer_suggestHandle", type = ObjectType.Builder("NGPPlayer_SuggestHandleResult").build())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("prefetch").build())
        .value(CompiledVariable("prefetch")).build()))
      .selections(listOf(CompiledField.Builder(name = "__typename", type = GraphQLString.type.notNull()).build()))
      .build()
  )
}
