/*
 * Holds the LocalizedFormattedString interface type and its "format" and "locale" argument
 * definitions, each built once when the companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.InterfaceType

class LocalizedFormattedString {
  companion object {
    val format: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("format").build()

    val locale: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("locale").build()

    val type: InterfaceType = InterfaceType.Builder("LocalizedFormattedString").build()
  }
}
