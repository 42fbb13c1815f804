/*
 * Describes, as a fixed tree of Apollo compiled selections, which fields a phone number input asks
 * for: a list of countries with code, localized name and dialing prefix, two string fields for the
 * country code and the number, size and style under aliases, and a localized placeholder. Inner
 * lists feed outer ones through each field's selections call, ending in countrySelections, which
 * selections() hands out. Kotlin runs an object's property initializers from top to bottom, so
 * each list must be declared above any list that uses it. Moving one below its user would put null
 * into the tree when the object loads.
 */
package com.netflix.mediaclient.graphql.models.selections.fragment

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.CLCSStringField
import com.netflix.mediaclient.graphql.models.type.Country
import com.netflix.mediaclient.graphql.models.type.GraphQLString
import com.netflix.mediaclient.graphql.models.type.InputSize
import com.netflix.mediaclient.graphql.models.type.InputStyle
import com.netflix.mediaclient.graphql.models.type.LocalizedString

public object PhoneNumberInputSelections {
  /**
   * Used for each country's name. The leading __typename lets the inline fragment below be
   * matched, since that fragment only applies when the returned type name is one of the listed
   * possible types. Its fields come from the shared LocalizedString selection set.
   */
  private val localizedStringSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf(
            "CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString",
                "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
                "OctoberSkyCountryName", "PulseLocalString"
         )
      ).selections(
        selections = LocalizedStringSelections.selections()
      ).build()
  )

  /**
   * Per-element selections for the countries list: code is required, while name and
   * phoneCodePrefix may come back null.
   */
  private val countryFieldsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type.notNull()
      ).build(), CompiledField.Builder(name = "code", type =
      GraphQLString.Companion.type.notNull()).build(),
      CompiledField.Builder(name = "name", type = LocalizedString.Companion.type).selections(localizedStringSelections).build(),
      CompiledField.Builder(name = "phoneCodePrefix", type = GraphQLString.Companion.type).build()
  )

  /**
   * Selections for countryCodeField, which are the shared CLCSStringField fields behind a fragment
   * that matches only the CLCSStringField type name.
   */
  private val countryCodeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSStringField",
          possibleTypes = listOf(
            "CLCSStringField"
         )
      ).selections(
        selections = CLCSStringFieldSelections.selections()
      ).build()
  )

  /**
   * Holds the same selections as countryCodeSelections in a separate list object, so editing one
   * leaves phoneNumberField untouched.
   */
  private val phoneNumberSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSStringField",
          possibleTypes = listOf(
            "CLCSStringField"
         )
      ).selections(
        selections = CLCSStringFieldSelections.selections()
      ).build()
  )

  /**
   * Same shape as localizedStringSelections but a distinct list, used only by
   * phoneNumberPlaceholder.
   */
  private val placeholderSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf(
            "CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString",
                "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
                "OctoberSkyCountryName", "PulseLocalString"
         )
      ).selections(
        selections = LocalizedStringSelections.selections()
      ).build()
  )

  /**
   * Root selection set. countries is a nullable list whose elements are non-null. size and style
   * are read under the response keys inputSize and inputStyle, so code reading the response must
   * look for those aliases rather than the schema names.
   */
  private val countrySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type.notNull()
      ).build(), CompiledField.Builder(name = "countries", type =
      Country.Companion.type.notNull().list()).selections(countryFieldsSelections).build(),
      CompiledField.Builder(name = "countryCodeField", type =
      CLCSStringField.Companion.type).selections(countryCodeSelections).build(),
      CompiledField.Builder(name = "phoneNumberField", type =
      CLCSStringField.Companion.type).selections(phoneNumberSelections).build(),
      CompiledField.Builder(name = "size", type = InputSize.Companion.type).alias("inputSize").build(), CompiledField.Builder(name = "style",
      type = InputStyle.Companion.type).alias("inputStyle").build(), CompiledField.Builder(name =
      "phoneNumberPlaceholder", type =
      LocalizedString.Companion.type).selections(placeholderSelections).build()
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = countrySelections
}
