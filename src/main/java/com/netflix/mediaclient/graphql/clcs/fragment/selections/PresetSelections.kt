/*
 * Builds compiled selections for a preset fragment: __typename, plus a presetId field whose object
 * is read through its own __typename and non-null token.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.GraphQLTypes
import com.netflix.mediaclient.graphql.clcs.type.PresetIdTypes

public object PresetSelections {
  /**
   * This has the same shape as TokenSelections but is kept as a private list, so presetId's nested
   * fields are set by this file alone.
   */
  private val tokenSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLTypes.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "token",
      type = GraphQLTypes.stringType.notNull()
    ).build()
  )

  private val presetSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLTypes.stringType.notNull()
    ).build(),
    CompiledField.Builder(
      name = "presetId",
      type = PresetIdTypes.type
    ).selections(
      selections = tokenSelections
    ).build()
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = presetSelections
}
