/*
 * Holds the LocalizedString interface type and one "locale" argument definition, each built once
 * in the companion; the getters return those same instances.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

class LocalizedString {
  /**
   * diff.diff() reaches the private argument and returns the same instance as argumentDefinition.
   */
  object diff {
    fun diff() = LocalizedString.argument
  }

  companion object {
    private val argument: CompiledArgumentDefinition = run {
            CompiledArgumentDefinition.Builder(name = "locale")
                .build()
        }

    val argumentDefinition: CompiledArgumentDefinition
      get() = argument

    private val localizedString: InterfaceType = run {
            InterfaceType.Builder(name = "LocalizedString")
                .build()
        }

    val type: InterfaceType
      get() = localizedString
  }
}
