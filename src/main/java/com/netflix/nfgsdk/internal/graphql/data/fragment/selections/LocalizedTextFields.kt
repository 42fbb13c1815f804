/*
 * A single localized text value, as an Apollo compiled selection, requested in HTML.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedText

public object LocalizedTextFields {
  /**
   * The format argument is fixed to the literal HTML, while the locale comes from the operation
   * variable locale, so any operation spreading this must declare that variable. The returned
   * value is nullable.
   */
  private val valueFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(LocalizedText.valueFormatArgument).value("HTML").build(),
      CompiledArgument.Builder(LocalizedText.valueLocaleArgument).value(CompiledVariable("locale")).build()
    )).build()
  )

  @JvmStatic
  public val fields: List<CompiledSelection>
    get() = valueFields
}
