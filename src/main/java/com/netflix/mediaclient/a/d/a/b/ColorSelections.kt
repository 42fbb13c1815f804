/*
 * Describes the flat set of fields read for a color: three required channel values plus an
 * optional alpha, with no nested selections or fragments.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.a.d.c.AlphaTypes
import com.netflix.mediaclient.a.d.c.ColorTypes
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
object ColorSelections {
  /**
   * Only alpha lacks notNull, so a color record may omit it, while a missing red, green or blue
   * value breaks the non-null contract. The list is built once, when the object is first used.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = SchemaTypes.Scalars.string().notNull()
    ).build(),
    CompiledField.Builder(
      name = "red",
      type = ColorTypes.Channels.channelType().notNull()
    ).build(),
    CompiledField.Builder(
      name = "green",
      type = ColorTypes.Channels.channelType().notNull()
    ).build(),
    CompiledField.Builder(
      name = "blue",
      type = ColorTypes.Channels.channelType().notNull()
    ).build(),
    CompiledField.Builder(
      name = "alpha",
      type = AlphaTypes.Alphas.alphaType()
    ).build()
  )
}
