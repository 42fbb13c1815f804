/*
 * Describes, as Apollo compiled selections, the fields a plan-selection fragment reads: tracking
 * and logging values, a string field under the alias planField, and a required list of plans. Each
 * plan carries localized texts, value propositions and two design colors. Every object-typed field
 * selects __typename plus a fragment whose type condition decides, by concrete type name, whether
 * fields from another selections object's root() apply. The nested lists are declared bottom-up,
 * so each one exists before the list that refers to it, and only planSelections is exposed.
 */
package com.netflix.mediaclient.data.graphql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.data.graphql.type.ColorType
import com.netflix.mediaclient.data.graphql.type.FieldType
import com.netflix.mediaclient.graphql.clcs.fragment.selections.StringFieldFragmentSelections as StringFieldSelections
import com.netflix.mediaclient.graphql.models.fragment.selections.DesignColorSelections
import com.netflix.mediaclient.graphql.models.fragment.selections.LocalizedFormattedStringSelections as FormattedStringSelections
import com.netflix.mediaclient.data.graphql.type.FormattedStringType
import com.netflix.mediaclient.data.graphql.type.GraphQLBoolean
import com.netflix.mediaclient.data.graphql.type.GraphQLString
import com.netflix.mediaclient.data.graphql.type.LocalizedStringType
import com.netflix.mediaclient.data.graphql.type.PlanType
import com.netflix.mediaclient.data.graphql.type.TrackingInfoType
import com.netflix.mediaclient.data.graphql.type.ValuePropositionType

public object PlanSelections {
  /**
   * Selections for the aliased string field. possibleTypes holds only "CLCSStringField", so the
   * fields from StringFieldSelections.root() apply exactly when __typename equals that name.
   * StringFieldSelections is an import alias for StringFieldFragmentSelections.
   */
  private val __stringFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CLCSStringField",
      possibleTypes = listOf("CLCSStringField")
    ).selections(
      selections = StringFieldSelections.root()
    ).build()
  )

  /**
   * Selections for a plan's required name. The same LocalizedString fragment with the same nine
   * possible types is repeated in the next four lists, giving each field its own list instance.
   */
  private val __localizedStringSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LocalizedString",
      possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
          "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
          "OctoberSkyCountryName", "PulseLocalString")
    ).selections(
      selections = LocalizedStringSelections.root()
    ).build()
  )

  /**
   * Selections for the optional subtitle; same shape as the name selections.
   */
  private val __subtitleSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LocalizedString",
      possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
          "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
          "OctoberSkyCountryName", "PulseLocalString")
    ).selections(
      selections = LocalizedStringSelections.root()
    ).build()
  )

  /**
   * Selections for the optional plan tag; same shape as the name selections.
   */
  private val __tagSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LocalizedString",
      possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
          "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
          "OctoberSkyCountryName", "PulseLocalString")
    ).selections(
      selections = LocalizedStringSelections.root()
    ).build()
  )

  /**
   * Selections for a value proposition's required name.
   */
  private val __nameSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LocalizedString",
      possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
          "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
          "OctoberSkyCountryName", "PulseLocalString")
    ).selections(
      selections = LocalizedStringSelections.root()
    ).build()
  )

  /**
   * Selections for a value proposition's required value text.
   */
  private val __valueSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LocalizedString",
      possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString",
          "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString",
          "OctoberSkyCountryName", "PulseLocalString")
    ).selections(
      selections = LocalizedStringSelections.root()
    ).build()
  )

  /**
   * Selections for the optional richValue. They match the LocalizedFormattedString condition with
   * three possible types and delegate to FormattedStringSelections, an import alias for
   * LocalizedFormattedStringSelections. A type name outside those three yields only __typename.
   */
  private val __richValueSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LocalizedFormattedString",
      possibleTypes = listOf("CLCSLegacyMessagingFormattedCopy", "GrowthLocalizedFormattedString",
          "ObelixFormattedString")
    ).selections(
      selections = FormattedStringSelections.root()
    ).build()
  )

  /**
   * Fields of each value proposition. name and value are declared non-null; richValue and
   * isBoosted are nullable, so a proposition may carry plain text only, with no formatted version
   * or boost flag.
   */
  private val __valuePropositionFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = LocalizedStringType.Companion.type().notNull()
    ).selections(
      selections = __nameSelections
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = LocalizedStringType.Companion.type().notNull()
    ).selections(
      selections = __valueSelections
    ).build(),
    CompiledField.Builder(
      name = "richValue",
      type = FormattedStringType.Companion.type()
    ).selections(
      selections = __richValueSelections
    ).build(),
    CompiledField.Builder(
      name = "isBoosted",
      type = GraphQLBoolean.Companion.type()
    ).build()
  )

  /**
   * Selections for primaryColor. The CLCSDesignColor fragment has a single possible type, so
   * DesignColorSelections.root() applies only when __typename is "CLCSDesignColor".
   */
  private val __primaryColorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CLCSDesignColor",
      possibleTypes = listOf("CLCSDesignColor")
    ).selections(
      selections = DesignColorSelections.root()
    ).build()
  )

  /**
   * Same shape as the primary color selections, as a separate list for secondaryColor.
   */
  private val __secondaryColorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CLCSDesignColor",
      possibleTypes = listOf("CLCSDesignColor")
    ).selections(
      selections = DesignColorSelections.root()
    ).build()
  )

  /**
   * Fields of each plan. value is a non-null string, and name is a required localized string.
   * valuePropositions is typed ValuePropositionType.notNull().list(), that is [ValueProposition!]:
   * the list itself may be null, but any element present may not. subtitle, tag and both colors
   * are nullable.
   */
  private val __planFields: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = LocalizedStringType.Companion.type().notNull()
    ).selections(
      selections = __localizedStringSelections
    ).build(),
    CompiledField.Builder(
      name = "subtitle",
      type = LocalizedStringType.Companion.type()
    ).selections(
      selections = __subtitleSelections
    ).build(),
    CompiledField.Builder(
      name = "tag",
      type = LocalizedStringType.Companion.type()
    ).selections(
      selections = __tagSelections
    ).build(),
    CompiledField.Builder(
      name = "valuePropositions",
      type =
          ValuePropositionType.Companion.type().notNull().list()
    ).selections(
      selections = __valuePropositionFields
    ).build(),
    CompiledField.Builder(
      name = "primaryColor",
      type = com.netflix.mediaclient.data.graphql.type.ColorType.Companion.type()
    ).selections(
      selections = __primaryColorSelections
    ).build(),
    CompiledField.Builder(
      name = "secondaryColor",
      type = com.netflix.mediaclient.data.graphql.type.ColorType.Companion.type()
    ).selections(
      selections = __secondaryColorSelections
    ).build()
  )

  /**
   * Top-level plan selection set. The server field "field" is read with alias("planField"), so the
   * response carries it under the key planField. plans is typed
   * PlanType.notNull().list().notNull(), that is [Plan!]!: both the list and every element are
   * required, though the type still allows an empty list.
   */
  private val __planSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "trackingInfo",
      type = TrackingInfoType.Companion.type()
    ).build(),
    CompiledField.Builder(
      name = "loggingViewName",
      type = GraphQLString.Companion.type()
    ).build(),
    CompiledField.Builder(
      name = "field",
      type = FieldType.Companion.type().notNull()
    ).alias("planField").selections(
      selections = __stringFieldSelections
    ).build(),
    CompiledField.Builder(
      name = "plans",
      type =
          PlanType.Companion.type().notNull().list().notNull()
    ).selections(
      selections = __planFields
    ).build()
  )

  @JvmStatic
  public val planSelections: List<CompiledSelection>
    get() = __planSelections
}
