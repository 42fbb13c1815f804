/*
 * Lists the fields a server screen update fragment reads: __typename, serverScreenUpdate, a
 * required intervalMs integer and an optional allowInteraction flag. All four are leaf values with
 * no nested selections.
 */
package com.netflix.mediaclient.data.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.data.graphql.type.GraphQLBoolean
import com.netflix.mediaclient.data.graphql.type.GraphQLInt
import com.netflix.mediaclient.data.graphql.type.GraphQLString
import com.netflix.mediaclient.graphql.clcs.type.ServerScreenUpdateType

public object ServerScreenUpdateSelections {
  /**
   * Of the four fields, only allowInteraction may be null.
   */
  private val __screenUpdateFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "serverScreenUpdate",
      type = ServerScreenUpdateType.Companion.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "intervalMs",
      type = GraphQLInt.Companion.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "allowInteraction",
      type = GraphQLBoolean.Companion.type()
    ).build()
  )

  /**
   * The static getter returns the list built once at initialization.
   */
  @JvmStatic
  public val screenUpdateFields: List<CompiledSelection>
    get() = __screenUpdateFields
}
