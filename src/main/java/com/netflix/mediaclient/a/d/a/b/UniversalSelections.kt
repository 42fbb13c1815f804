/*
 * Declares a flat selection of a required __typename and a single universal string, with no nested
 * objects or fragments.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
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
object UniversalSelections {
  /**
   * Unlike __typename, universal has no notNull wrapper, so it may be null. Both entries are plain
   * scalar fields, so the list holds no sub-selections.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = SchemaTypes.Scalars.string().notNull()
    ).build(),
    CompiledField.Builder(
      name = "universal",
      type = SchemaTypes.Scalars.string()
    ).build()
  )
}
