/*
 * Describes, as Apollo compiled selections, what a CLCS token field query asks for. root() returns
 * one fixed list: __typename, url, token and fallbackUrl as non-null strings, plus responseToken,
 * windowSize and fallback as non-null CLCSStringField objects. Each of those three has a nested
 * list that requests __typename and, under a CLCSStringField type condition, the selections from
 * StringFieldFragmentSelections.root(). All lists are built once, when the object is first
 * initialized, and the same instances go to every caller.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.clcs.type.StringFieldType
import com.netflix.mediaclient.graphql.clcs.type.StringType

object TokenFieldSelections {
  /**
   * The three nested lists have identical contents but are separate instances, one per field.
   */
  private val responseTokenSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      StringType.string.notNull()).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSStringField",
        possibleTypes = listOf("CLCSStringField")
      ).selections(StringFieldFragmentSelections.root()).build())

  private val windowSizeSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      StringType.string.notNull()).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSStringField",
        possibleTypes = listOf("CLCSStringField")
      ).selections(StringFieldFragmentSelections.root()).build())

  private val fallbackSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      StringType.string.notNull()).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSStringField",
        possibleTypes = listOf("CLCSStringField")
      ).selections(StringFieldFragmentSelections.root()).build())

  private val rootSelections: List<CompiledSelection> = listOf(CompiledField.Builder("__typename",
      StringType.string.notNull()).build(),
      CompiledField.Builder("url",
      StringType.string.notNull()).build(),
      CompiledField.Builder("token",
      StringType.string.notNull()).build(),
      CompiledField.Builder("responseToken", StringFieldType.stringField.notNull())
      .selections(responseTokenSelections).build(),
      CompiledField.Builder("windowSize", StringFieldType.stringField.notNull())
      .selections(windowSizeSelections).build(),
      CompiledField.Builder("fallback", StringFieldType.stringField.notNull())
      .selections(fallbackSelections).build(),
      CompiledField.Builder("fallbackUrl",
      StringType.string.notNull()).build())

  @JvmStatic
  fun root(): List<CompiledSelection> = rootSelections
}
