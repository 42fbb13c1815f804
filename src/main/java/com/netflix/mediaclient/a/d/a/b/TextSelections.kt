/*
 * Declares the fields read for a text element: a text value whose nested selections come from
 * textLocalizedSelections, plus orientation and emphasis values. Both the root list and the nested
 * list begin with a non-null __typename, which the nested list needs in order to decide whether
 * its LocalizedString fragment applies.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.a.d.c.EmphasisTypes
import com.netflix.mediaclient.a.d.c.NullableTypes
import com.netflix.mediaclient.a.d.c.OrientationTypes
import com.netflix.mediaclient.a.d.c.SchemaTypes

@Suppress(
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "CanBeVal",
  "PropertyName",
  "EnumEntryName",
  "ClassName",
  "FunctionName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "ParameterName",
  "ConstPropertyName",
)
object TextSelections {
  /**
   * Resolved for the text field. An object whose __typename is outside the nine possibleTypes gets
   * only __typename and none of the LocalizedStringFields fields.
   */
  private val textLocalizedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = SchemaTypes.Scalars.string().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "LocalizedString",
      possibleTypes = listOf("CLCSLegacyMessagingCopy", "DlocNGPString", "DlocString", "GrowthLocalizedString", "LocalizedLocaleString", "NGPLocalizedString", "ObelixString", "OctoberSkyCountryName", "PulseLocalString")
    )
      .selections(
        selections = LocalizedStringFields.localizedFields()
      ).build()
  )

  /**
   * Must be declared after textLocalizedSelections, which it reads while the object initializes.
   * text, orientation and emphasis carry no notNull wrapper and may each be null.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = SchemaTypes.Scalars.string().notNull()
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = NullableTypes.Strings.optionalString()
    )
      .selections(
        selections = textLocalizedSelections
      )
      .build(),
    CompiledField.Builder(
      name = "orientation",
      type = OrientationTypes.Values.orientationType()
    ).build(),
    CompiledField.Builder(
      name = "emphasis",
      type = EmphasisTypes.Values.emphasisType()
    ).build()
  )
}
