/*
 * Describes the root field of the game detail page query, exposed as one property built once with
 * the object.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * games(gameIds: [$gameId]) { __typename unifiedEntityId }: the detail page query's root field; each
 * game's fragments are read by PinotGameDetailPageQuery_ResponseAdapter.
 */
object QueryRootSelections {
  /**
   * The gameIds argument is a list literal holding one variable, so the request sends exactly one
   * id, [$gameId]. The result is a nullable list of nullable Game entries, each with a non-null
   * __typename and unifiedEntityId.
   */
  val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("games", ObjectType.Builder("Game").build().list())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("gameIds").build())
        .value(listOf(CompiledVariable("gameId"))).build()))
      .selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("unifiedEntityId", GraphQLString.type.notNull()).build(),
      )).build())
}
