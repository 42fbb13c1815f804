/*
 * Builds the Apollo compiled selection tree for the ngpPlayer_resetPreferredLanguage mutation, a
 * field with no arguments whose result type is told apart by __typename. A success outcome carries
 * a required preferredLanguageForGame string and an error outcome an optional description;
 * resetPreferredLanguage returns the prebuilt root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayer_ResetPreferredLanguageOutcome

// Compiled selections for the ngpPlayer_resetPreferredLanguage field.
public object ResetPreferredLanguageSelections {
  /**
   * Unlike description, preferredLanguageForGame is non-null, so a success outcome has to include
   * it.
   */
  private val languageSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "preferredLanguageForGame",
      type = GraphQLString.Companion.type().notNull()
    ).build())

  private val descriptionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.Companion.type()
    ).build())

  private val resetResultSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer_ResetPreferredLanguageSuccess",
      possibleTypes = listOf("NGPPlayer_ResetPreferredLanguageSuccess")
    )
      .selections(
        selections = languageSelections
      ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer_ResetPreferredLanguageError",
      possibleTypes = listOf("NGPPlayer_ResetPreferredLanguageError")
    )
      .selections(
        selections = descriptionSelections
      ).build())

  /**
   * No arguments or variables are attached, and NGPPlayer_ResetPreferredLanguageOutcome.type is
   * used without notNull(), so the field itself may be null.
   */
  private val `resetField`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpPlayer_resetPreferredLanguage",
      type = NGPPlayer_ResetPreferredLanguageOutcome.type
    ).selections(resetResultSelections)
    .build())

  @JvmStatic
  public fun resetPreferredLanguage(): List<CompiledSelection> = resetField
}
