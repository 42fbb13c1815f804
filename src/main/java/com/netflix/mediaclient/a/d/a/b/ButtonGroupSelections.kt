/*
 * Builds the nested GraphQL selection tree for a button group as immutable Apollo
 * CompiledSelection lists, kept in an object so each list is built once, when the object is first
 * accessed. The public selections list is the root. Its accessibilityDescription field points at
 * descriptionSelections, and its buttons field points at buttonSelections, which in turn nests
 * buttonDescriptionSelections and the fields from ButtonLikeSelections. Every level starts with a
 * non-null __typename, which the runtime uses to decide whether a type-conditioned fragment
 * applies to an object. The private lists are declared above the lists that use them because
 * object properties are initialized in declaration order.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.a.d.c.BreakpointTypes
import com.netflix.mediaclient.a.d.c.ComponentTypes
import com.netflix.mediaclient.a.d.c.CustomTypes
import com.netflix.mediaclient.a.d.c.EnumTypes
import com.netflix.mediaclient.a.d.c.NullableTypes
import com.netflix.mediaclient.a.d.c.NumberTypes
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
object ButtonGroupSelections {
  /**
   * Sub-selection for the group's own accessibilityDescription. The LocalizedString fragment adds
   * the LocalizedStringFields fields only when the returned __typename is one of the nine
   * possibleTypes. For example, a DlocString object gets them, while any other typename yields
   * just __typename.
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
   * Same shape as descriptionSelections but kept as a separate list for each button's
   * accessibilityDescription. It must stay above buttonSelections, which reads it during
   * initialization.
   */
  private val buttonDescriptionSelections: List<CompiledSelection> = listOf(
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
   * Applied to every element of buttons. The CLCSButtonLike fragment contributes the
   * ButtonLikeSelections fields only for objects typed CLCSButton, CLCSButtonCountdown or
   * CLCSButtonProperties. testId has no notNull wrapper and may be absent.
   */
  private val buttonSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = SchemaTypes.Scalars.string().notNull()
    ).build(),
    CompiledField.Builder(
      name = "accessibilityDescription",
      type = NullableTypes.Strings.optionalString()
    )
      .selections(
        selections = buttonDescriptionSelections
      )
      .build(),
    CompiledField.Builder(
      name = "testId",
      type = SchemaTypes.Scalars.string()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CLCSButtonLike",
      possibleTypes = listOf("CLCSButton", "CLCSButtonCountdown", "CLCSButtonProperties")
    )
      .selections(
        selections = ButtonLikeSelections.selections()
      ).build()
  )

  /**
   * buttons is typed as a non-null list of non-null buttons, so neither the list nor any element
   * may be null. The remaining scalar, enum and custom fields have no notNull wrapper and may come
   * back null. This list must come after both private lists it references.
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
      name = "trackingInfo",
      type = CustomTypes.Objects.trackingInfo()
    ).build(),
    CompiledField.Builder(
      name = "loggingViewName",
      type = SchemaTypes.Scalars.string()
    ).build(),
    CompiledField.Builder(
      name = "buttons",
      type = ComponentTypes.Button.button().notNull().list().notNull()
    )
      .selections(
        selections = buttonSelections
      )
      .build(),
    CompiledField.Builder(
      name = "arrangement",
      type = EnumTypes.Arrangement.arrangementType()
    ).build(),
    CompiledField.Builder(
      name = "arrangementExpanded",
      type = EnumTypes.Arrangement.arrangementType()
    ).build(),
    CompiledField.Builder(
      name = "expandedBreakpoint",
      type = BreakpointTypes.Breakpoints.breakpoint()
    ).build(),
    CompiledField.Builder(
      name = "sizeOverride",
      type = NumberTypes.Sizes.sizeType()
    ).build()
  )
}
