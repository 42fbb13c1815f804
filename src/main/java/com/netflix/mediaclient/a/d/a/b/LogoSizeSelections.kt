/*
 * Declares the selection tree for a logo size element: a size value and an accessibility
 * description whose nested fields come from descriptionSelections. Because object properties
 * initialize top to bottom, descriptionSelections has to stay above selections, which reads it.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.a.d.c.LogoTypes
import com.netflix.mediaclient.a.d.c.NullableTypes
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
object LogoSizeSelections {
  /**
   * Nested set for accessibilityDescription: __typename first, then the LocalizedString fragment.
   * That fragment contributes the LocalizedStringFields fields only for objects whose typename is
   * one of the nine possibleTypes; any other typename yields just __typename.
   */
  private val descriptionSelections: List<CompiledSelection> = listOf(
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
   * Neither accessibilityDescription nor logoSize is wrapped in notNull, so both may be null in a
   * response, and only __typename is required at this level.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = SchemaTypes.Scalars.string().notNull()
    ).build(),
    CompiledField.Builder(
      name = "accessibilityDescription",
      type = NullableTypes.Strings.optionalString()
    )
      .selections(
        selections = descriptionSelections
      )
      .build(),
    CompiledField.Builder(
      name = "logoSize",
      type = LogoTypes.Sizes.logoSizeType()
    ).build()
  )
}
