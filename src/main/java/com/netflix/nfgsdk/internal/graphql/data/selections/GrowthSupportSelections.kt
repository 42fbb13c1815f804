/*
 * Describes the support-URL lookup as one Apollo compiled field, growthPlayerSupportUrl. The field
 * is given two arguments from operation variables and selects just its url. selections() and
 * __root hand out the same list instance.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.Location
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerSupportUrl
import com.netflix.nfgsdk.internal.graphql.data.type.RootFieldArguments

public object GrowthSupportSelections {
  private val urlFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = Location.type
    ).build()
  )

  private val growthSupportUrlFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "growthPlayerSupportUrl",
      type = PlayerSupportUrl.type
    ).apply {
      // Each argument is bound to a variable by name: contextInput feeds the context argument and
      // input feeds the input argument. The calling operation must therefore declare variables
      // with exactly those names.
      arguments(listOf(
        CompiledArgument.Builder(RootFieldArguments.supportUrlContextArgument)
          .value(CompiledVariable("contextInput")).build(),
        CompiledArgument.Builder(RootFieldArguments.supportUrlInputArgument)
          .value(CompiledVariable("input")).build()
      ))
      selections(urlFields)
    }.build()
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = growthSupportUrlFields

  /** The same list, as GrowthPlayerSupportUrlMutation reads it. */
  public val __root: List<CompiledSelection>
    get() = growthSupportUrlFields
}
