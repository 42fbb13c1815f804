/*
 * Describes the section-edge-by-id query: one nullable edge looked up by id, with its non-null
 * __typename, id and cursor, plus the node's __typename. The private list is built once with the
 * object, and root() returns that same list on each call.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * pinotSectionEdgeById(id: $sectionEdgeId) { __typename id cursor node { __typename ... } }: the edge's
 * own fields; the section below it is read by the fragment adapters (PinotSectionEdgeAdapters).
 */
object PinotSectionEdgeByIdSelections {
  /**
   * The argument is named id but reads the operation variable sectionEdgeId, so the variable must
   * be declared under that name. The node may be null and selects only __typename here.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder("pinotSectionEdgeById", ObjectType.Builder("PinotSectionEdge").build())
      .arguments(listOf(CompiledArgument.Builder(CompiledArgumentDefinition.Builder("id").build())
        .value(CompiledVariable("sectionEdgeId")).build()))
      .selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
        CompiledField.Builder("cursor", GraphQLString.type.notNull()).build(),
        CompiledField.Builder("node", ObjectType.Builder("PinotBaseSection").build())
          .selections(listOf(CompiledField.Builder("__typename", GraphQLString.type.notNull()).build())).build(),
      )).build())

  fun root(): List<CompiledSelection> = root
}
