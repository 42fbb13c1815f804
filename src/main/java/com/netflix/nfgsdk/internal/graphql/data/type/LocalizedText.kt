package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

/**
 * A localized text; its value field takes the locale and the format (such as HTML) to render in.
 */
class LocalizedText {
  companion object {
    @JvmField
    val type: ObjectType = ObjectType.Builder(name = "LocalizedText").build()

    @JvmField
    val valueLocaleArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "locale").build()

    @JvmField
    val valueFormatArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder(name = "format").build()
  }
}
