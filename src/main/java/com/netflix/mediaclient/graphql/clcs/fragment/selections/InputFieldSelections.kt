/*
 * Selects server feedback together with a list of input fields, reading each field through the
 * CLCSField fragment. The lists are built once, in declaration order, so inputFields must stay
 * above rootSelections, and root() hands back the finished tree.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.GraphQlTypes
import com.netflix.mediaclient.graphql.clcs.type.ServerFeedbackTypes
import com.netflix.mediaclient.graphql.clcs.type.InputFieldTypes

/** Compiled GraphQL selections for server feedback together with its input fields. */
object InputFieldSelections {
  private val inputFields: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledFragment.Builder("CLCSField", listOf("CLCSBooleanField", "CLCSIntegerField",
        "CLCSStringField")).selections(FieldFragment.root()).build()
  )

  private val rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQlTypes.string.notNull()).build(),
    CompiledField.Builder("serverFeedback", ServerFeedbackTypes.type).build(),
    CompiledField.Builder("inputFields", InputFieldTypes.type.notNull().list()).selections(inputFields).build()
  )

  @JvmStatic
  fun root(): List<CompiledSelection> = rootSelections
}
