/*
 * Shapes a screen update request: the root selects a required serverScreenUpdate and a list of
 * input field requirements. Each requirement pairs a non-null field object with a non-null
 * required flag, and the field is read through the CLCSField fragment. The lists nest from the
 * bottom up, field into inputFieldRequirements into rootSelections, so they must keep this
 * declaration order because object properties initialize from top to bottom.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.BooleanValueTypes
import com.netflix.mediaclient.graphql.clcs.type.GraphQlTypes
import com.netflix.mediaclient.graphql.clcs.type.InputFieldTypes
import com.netflix.mediaclient.graphql.clcs.type.ScreenUpdateTypes
import com.netflix.mediaclient.graphql.clcs.type.RequirementTypes

/** Compiled GraphQL selections for a screen update request and its input field requirements. */
object ScreenRequestSelections {
  private val field: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledFragment.Builder("CLCSField", listOf("CLCSBooleanField", "CLCSIntegerField",
        "CLCSStringField")).selections(FieldFragment.root()).build()
  )

  private val inputFieldRequirements: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledField.Builder("field", InputFieldTypes.type.notNull()).selections(field).build(),
    CompiledField.Builder("required", BooleanValueTypes.type.notNull()).build()
  )

  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledField.Builder("serverScreenUpdate", ScreenUpdateTypes.type.notNull()).build(),
    CompiledField.Builder("inputFieldRequirements", RequirementTypes.type.notNull().list()).selections(inputFieldRequirements).build()
  )

  @JvmStatic
  fun root(): List<CompiledSelection> = rootSelections
}
