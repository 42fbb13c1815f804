/*
 * Shapes the response for a field paired with its value: the root selects a non-null field object
 * and optional string, boolean and integer values. The field object itself is read through the
 * CLCSField fragment. The tree is built once, when the object is first used, and root() returns it
 * unchanged.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.BooleanValueTypes
import com.netflix.mediaclient.graphql.clcs.type.GraphQlTypes
import com.netflix.mediaclient.graphql.clcs.type.InputFieldTypes
import com.netflix.mediaclient.graphql.clcs.type.IntValueTypes

/** Compiled GraphQL selections for a field and its string, boolean or integer value. */
object FieldSelections {
  private val field: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledFragment.Builder("CLCSField", listOf("CLCSBooleanField", "CLCSIntegerField",
        "CLCSStringField")).selections(FieldFragment.root()).build()
  )

  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledField.Builder("field", InputFieldTypes.type.notNull()).selections(field).build(),
    CompiledField.Builder("stringValue", GraphQlTypes.string).build(),
    CompiledField.Builder("booleanValue", BooleanValueTypes.type).build(),
    CompiledField.Builder("intValue", IntValueTypes.type).build()
  )

  @JvmStatic
  fun root(): List<CompiledSelection> = rootSelections
}
