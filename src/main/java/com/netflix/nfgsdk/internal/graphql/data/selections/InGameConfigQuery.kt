/*
 * Describes the ngpInGameConfig field, which takes one argument bound to the operation variable
 * params and selects only the nullable overriddenInGameConfig leaf beneath it; selections()
 * returns the outer list, which embeds the inner one.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.ArgNames
import com.netflix.nfgsdk.internal.graphql.data.type.ConfigTypes
import com.netflix.nfgsdk.internal.graphql.data.type.OverrideTypes

/**
 * Compiled selections reading the in-game configuration for the given params.
 */
object InGameConfigQuery {
  private val overriddenInGameConfig: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "overriddenInGameConfig",
        type = OverrideTypes.Overridden.type()
      )
      .build()
  )

  /**
   * CompiledVariable("params") refers to the variable only by name, so any operation using these
   * selections must declare a variable called params, whose value is read when the field's
   * arguments are resolved.
   */
  private val ngpInGameConfig: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpInGameConfig",
        type = ConfigTypes.InGameConfig.type().notNull()
      )
      .arguments(listOf(
          CompiledArgument.Builder(
            ArgNames.Args.params()
          )
          .value(CompiledVariable("params"))
          .build()
      ))
      .selections(overriddenInGameConfig)
      .build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = ngpInGameConfig
}
