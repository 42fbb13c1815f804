/*
 * Describes which fields a text element asks for: the shared CLCSTextLike fields, a localized
 * accessibility description, plain content made of a localized string plus a list of string
 * fields, and rich content made of a localized formatted string plus its own list of string
 * fields. The leaf lists are built first and wired in through each field's selections call, ending
 * in textLikeSelections, the list that selections() returns. Because Kotlin initializes an
 * object's properties in order, every list must stay above the ones that reference it, or an outer
 * list would capture null.
 */
package com.netflix.mediaclient.graphql.models.selections.fragment

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.CLCSStringField
import com.netflix.mediaclient.graphql.models.type.GraphQLString
import com.netflix.mediaclient.graphql.models.type.LocalizedFormattedString
import com.netflix.mediaclient.graphql.models.type.LocalizedString
import com.netflix.mediaclient.graphql.models.type.PlainContent
import com.netflix.mediaclient.graphql.models.type.RichContent
import com.netflix.mediaclient.graphql.models.fragment.selections.LocalizedFormattedStringSelections

public object TextContentSelections {
  /**
   * Backs accessibilityDescription. It has the same shape as contentSelections, which backs plain
   * content's content field instead.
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

  private val contentSelections: List<CompiledSelection> = listOf(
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
   * Each element of plain content's fields list goes through this inline fragment, which is
   * matched when __typename equals CLCSStringField.
   */
  private val fieldsSelections: List<CompiledSelection> = listOf(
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
   * Plain content's fields is a nullable list of non-null elements, while content itself may be
   * null.
   */
  private val plainContentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type.notNull()
      ).build(), CompiledField.Builder(name = "content", type =
      LocalizedString.Companion.type).selections(contentSelections).build(),
      CompiledField.Builder(name = "fields", type =
      CLCSStringField.Companion.type.notNull().list()).selections(fieldsSelections).build()
  )

  /**
   * Rich content's content resolves to a formatted string. The fragment applies only when
   * __typename is one of its three listed concrete types, so any other returned type yields just
   * __typename from this set.
   */
  private val formattedStringSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedFormattedString",
          possibleTypes = listOf(
            "CLCSLegacyMessagingFormattedCopy", "GrowthLocalizedFormattedString",
                "ObelixFormattedString"
         )
      ).selections(
        selections = LocalizedFormattedStringSelections.selections()
      ).build()
  )

  /**
   * Identical in content to fieldsSelections but a separate list, used only by rich content's
   * fields.
   */
  private val richFieldsSelections: List<CompiledSelection> = listOf(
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
   * Differs from plainContentSelections only in content, which is a LocalizedFormattedString here
   * rather than a LocalizedString.
   */
  private val richContentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type.notNull()
      ).build(), CompiledField.Builder(name = "content", type =
      LocalizedFormattedString.Companion.type).selections(formattedStringSelections).build(),
      CompiledField.Builder(name = "fields", type =
      CLCSStringField.Companion.type.notNull().list()).selections(richFieldsSelections).build()
  )

  /**
   * Root set. The CLCSTextLike fragment matches only CLCSDynamicText and CLCSText, but the three
   * fields after it are selected whatever type is returned.
   */
  private val textLikeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSTextLike",
          possibleTypes = listOf(
            "CLCSDynamicText", "CLCSText"
         )
      ).selections(
        selections = CLCSTextLikeSelections.selections()
      ).build(), CompiledField.Builder(name = "accessibilityDescription", type =
      LocalizedString.Companion.type).selections(localizedStringSelections).build(),
      CompiledField.Builder(name = "plainContent", type = PlainContent.Companion.type).selections(plainContentSelections).build(),
      CompiledField.Builder(name = "richContent", type =
      RichContent.Companion.type).selections(richContentSelections).build()
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = textLikeSelections
}
