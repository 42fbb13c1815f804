/*
 * Declares how a localized text's "value" field is selected, with its locale supplied at run time
 * by an operation variable.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedText

/**
 * Compiled selection of a localized value, resolved with the "locale" variable.
 */
object LocValueSelections {
  /**
   * The argument definition is taken from LocalizedText.valueLocaleArgument and bound to
   * CompiledVariable("locale") rather than a literal. Any operation that includes this selection
   * must therefore declare a variable named "locale". The returned value is a nullable string.
   */
  val selections: List<CompiledSelection> = listOf(CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
      ).arguments(listOf(CompiledArgument.Builder(LocalizedText.valueLocaleArgument)
          .value(CompiledVariable("locale")).build())).build())
}
