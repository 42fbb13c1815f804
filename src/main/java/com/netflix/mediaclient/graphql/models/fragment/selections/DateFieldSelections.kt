/*
 * Describes, as Apollo compiled selections, every field a date-entry fragment reads. These are the
 * aliased year, month and day integer parts, localized header labels, optional accessibility text
 * and missing-part error messages, the month option list, optional min and max date-times and the
 * field order. The nested lists are built once, when the object is first touched, and are wired
 * together bottom-up. Each private list is declared above the list that embeds it, because object
 * properties initialize in declaration order. selections() hands out the assembled root list.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.DateFieldOrder
import com.netflix.mediaclient.graphql.models.type.DateTime
import com.netflix.mediaclient.graphql.models.type.GraphQLInt
import com.netflix.mediaclient.graphql.models.type.GraphQLString
import com.netflix.mediaclient.graphql.models.type.IntegerField
import com.netflix.mediaclient.graphql.models.type.LocalizedString
import com.netflix.mediaclient.graphql.models.type.MonthOption
import com.netflix.mediaclient.graphql.models.type.TrackingInfo

/**
 * Compiled GraphQL selections for a date field with year, month and day parts.
 */
object DateFieldSelections {
  /**
   * Sub-selection for the nullable accessibilityDescription. __typename is always requested so the
   * LocalizedString inline fragment can be matched against the nine listed concrete types. For
   * example, a response object typed DlocString matches, and its fields are read with
   * LocalizedStringSelections. A type outside the list contributes nothing beyond __typename.
   */
  private val localizedSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
              "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
              "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
      )
          .selections(
              selections = LocalizedStringSelections.selections()
          )
          .build()
  )

  /**
   * Sub-selection for the year part, which is read from the response under the alias yearValue.
   * The integer-field fields apply only when __typename is CLCSIntegerField, the single possible
   * type.
   */
  private val yearSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSIntegerField",
          possibleTypes = listOf("CLCSIntegerField")
      )
          .selections(
              selections = IntegerFieldSelections.selections()
          )
          .build()
  )

  /**
   * Same shape as yearSelections but a distinct list instance, nested under the month part aliased
   * monthValue.
   */
  private val monthSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSIntegerField",
          possibleTypes = listOf("CLCSIntegerField")
      )
          .selections(
              selections = IntegerFieldSelections.selections()
          )
          .build()
  )

  /**
   * Day-part counterpart, nested under the alias dayValue; it matches only CLCSIntegerField and
   * takes the rest of its fields from IntegerFieldSelections.
   */
  private val daySelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledFragment.Builder(
          typeCondition = "CLCSIntegerField",
          possibleTypes = listOf("CLCSIntegerField")
      )
          .selections(
              selections = IntegerFieldSelections.selections()
          )
          .build()
  )

  /**
   * Selection for the required yearHeaderLabel; it pairs __typename with a LocalizedString
   * fragment over the same nine possible types as the other localized lists.
   */
  private val yearHeaderSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
              "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
              "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
      )
          .selections(
              selections = LocalizedStringSelections.selections()
          )
          .build()
  )

  /**
   * Selection for the required monthHeaderLabel, structurally the same as the year header list.
   */
  private val monthHeaderSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
              "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
              "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
      )
          .selections(
              selections = LocalizedStringSelections.selections()
          )
          .build()
  )

  /**
   * Selection for dayHeaderLabel; the parent field is declared non-null, so this label object is
   * expected in every response.
   */
  private val dayHeaderSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
              "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
              "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
      )
          .selections(
              selections = LocalizedStringSelections.selections()
          )
          .build()
  )

  /**
   * Selection for each month option's label, which monthsSelections exposes under the alias
   * monthLabel rather than label.
   */
  private val monthLabelSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
              "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
              "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
      )
          .selections(
              selections = LocalizedStringSelections.selections()
          )
          .build()
  )

  /**
   * Per-item selection for the months list: a required integer index and a required label renamed
   * to monthLabel. An entry is therefore keyed as __typename, index and monthLabel, for instance
   * index 3 with its localized label object.
   */
  private val monthsSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledField.Builder(
          name = "index",
          type = GraphQLInt.type().notNull(),
      )
          .build(),
      CompiledField.Builder(
          name = "label",
          type = LocalizedString.type().notNull(),
      )
          .alias("monthLabel")
          .selections(
              selections = monthLabelSelections
          )
          .build()
  )

  /**
   * Selection for the optional dayMissingErrorMessage; when the field is null there is no object
   * to apply this sub-selection to.
   */
  private val dayMissingSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
              "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
              "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
      )
          .selections(
              selections = LocalizedStringSelections.selections()
          )
          .build()
  )

  /**
   * Selection for the optional monthMissingErrorMessage, using the same LocalizedString fragment
   * shape as the other message lists.
   */
  private val monthMissingSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
              "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
              "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
      )
          .selections(
              selections = LocalizedStringSelections.selections()
          )
          .build()
  )

  /**
   * Selection for the optional yearMissingErrorMessage, the last of the three per-part error
   * messages.
   */
  private val yearMissingSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledFragment.Builder(
          typeCondition = "LocalizedString",
          possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
              "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString",
              "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
      )
          .selections(
              selections = LocalizedStringSelections.selections()
          )
          .build()
  )

  /**
   * Root selection for the date fragment. Response keys follow the aliases, so year, month and day
   * are read as yearValue, monthValue and dayValue. Nullability comes from the type wrappers.
   * fieldOrder and months are non-null lists with non-null items, and the three parts and header
   * labels are required. accessibilityDescription, trackingInfo, loggingViewName, the date-time
   * bounds and the error messages may be null. trackingInfo, loggingViewName, fieldOrder and the
   * bounds are leaf values with no sub-selection.
   */
  private val dateFieldSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type().notNull(),
      )
          .build(),
      CompiledField.Builder(
          name = "accessibilityDescription",
          type = LocalizedString.type(),
      )
          .selections(
              selections = localizedSelections
          )
          .build(),
      CompiledField.Builder(
          name = "trackingInfo",
          type = TrackingInfo.type(),
      )
          .build(),
      CompiledField.Builder(
          name = "loggingViewName",
          type = GraphQLString.type(),
      )
          .build(),
      CompiledField.Builder(
          name = "year",
          type = IntegerField.type().notNull(),
      )
          .alias("yearValue")
          .selections(
              selections = yearSelections
          )
          .build(),
      CompiledField.Builder(
          name = "month",
          type = IntegerField.type().notNull(),
      )
          .alias("monthValue")
          .selections(
              selections = monthSelections
          )
          .build(),
      CompiledField.Builder(
          name = "day",
          type = IntegerField.type().notNull(),
      )
          .alias("dayValue")
          .selections(
              selections = daySelections
          )
          .build(),
      CompiledField.Builder(
          name = "fieldOrder",
          type = DateFieldOrder.type().notNull().list().notNull(),
      )
          .build(),
      CompiledField.Builder(
          name = "yearHeaderLabel",
          type = LocalizedString.type().notNull(),
      )
          .selections(
              selections = yearHeaderSelections
          )
          .build(),
      CompiledField.Builder(
          name = "monthHeaderLabel",
          type = LocalizedString.type().notNull(),
      )
          .selections(
              selections = monthHeaderSelections
          )
          .build(),
      CompiledField.Builder(
          name = "dayHeaderLabel",
          type = LocalizedString.type().notNull(),
      )
          .selections(
              selections = dayHeaderSelections
          )
          .build(),
      CompiledField.Builder(
          name = "maxDateTime",
          type = DateTime.type(),
      )
          .build(),
      CompiledField.Builder(
          name = "minDateTime",
          type = DateTime.type(),
      )
          .build(),
      CompiledField.Builder(
          name = "fieldOrder",
          type = DateFieldOrder.type().notNull().list().notNull(),
      )
          .build(),
      CompiledField.Builder(
          name = "months",
          type = MonthOption.type().notNull().list().notNull(),
      )
          .selections(
              selections = monthsSelections
          )
          .build(),
      CompiledField.Builder(
          name = "dayMissingErrorMessage",
          type = LocalizedString.type(),
      )
          .selections(
              selections = dayMissingSelections
          )
          .build(),
      CompiledField.Builder(
          name = "monthMissingErrorMessage",
          type = LocalizedString.type(),
      )
          .selections(
              selections = monthMissingSelections
          )
          .build(),
      CompiledField.Builder(
          name = "yearMissingErrorMessage",
          type = LocalizedString.type(),
      )
          .selections(
              selections = yearMissingSelections
          )
          .build()
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = dateFieldSelections
}
