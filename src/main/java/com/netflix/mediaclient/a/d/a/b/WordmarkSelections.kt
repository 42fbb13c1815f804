/*
 * Declares the fields read for a wordmark: a required __typename and a size value typed through
 * WordmarkTypes, with nothing nested below them.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.a.d.c.SchemaTypes
import com.netflix.mediaclient.a.d.c.WordmarkTypes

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
object WordmarkSelections {
  /**
   * wordmarkSize carries no notNull wrapper, so it may be null. It follows the required
   * __typename, which comes first here as in the other selection objects.
   */
  val selections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = SchemaTypes.Scalars.string().notNull()
    ).build(),
    CompiledField.Builder(
      name = "wordmarkSize",
      type = WordmarkTypes.Sizes.wordmarkSizeType()
    ).build()
  )
}
