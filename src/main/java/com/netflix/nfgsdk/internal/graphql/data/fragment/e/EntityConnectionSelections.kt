/*
 * Defines the Apollo compiled selection for a nullable entities field that takes three arguments
 * bound to operation variables. Its result is read through a PinotEntityConnection fragment.
 * connectionFragments is built first and nested under entities, and selections() returns the outer
 * list.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentNames
import com.netflix.nfgsdk.internal.graphql.data.type.EntitiesType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object EntityConnectionSelections {
  /**
   * __typename lets the PinotEntityConnection fragment apply only when the returned object has
   * exactly that type. PinotEntityConnectionSelections is read while this object initializes.
   */
  private val connectionFragments = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringType.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotEntityConnection",
      possibleTypes = listOf("PinotEntityConnection")
    ).selections(
      PinotEntityConnectionSelections.selections()
    ).build()
  )

  /**
   * Each argument is a CompiledVariable, so its value comes from the running operation's variables
   * named entityCursor, cols and sectionVersion, not from a constant.
   */
  private val entitiesFields = listOf(
    CompiledField.Builder(
      name = "entities",
      type = EntitiesType.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          ArgumentNames.names.entityCursor()
        ).value(
          CompiledVariable("entityCursor")
        ).build(),
        CompiledArgument.Builder(
          ArgumentNames.names.cols()
        ).value(
          CompiledVariable("cols")
        ).build(),
        CompiledArgument.Builder(
          ArgumentNames.names.sectionVersion()
        ).value(
          CompiledVariable("sectionVersion")
        ).build()
      )
    ).selections(
      connectionFragments
    ).build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = entitiesFields
}
