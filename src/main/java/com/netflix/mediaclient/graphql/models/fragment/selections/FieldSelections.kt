/*
 * Declares Apollo compiled selections for a response that pairs a field, read under the alias
 * contentField, with a required list of matchers, an optional defaultContent and a transition.
 * Each matcher holds a check and a content object identified by key. The check may carry
 * isBooleanEqual with a value, or isStringEqual with a string value. Data nests from
 * fieldSelections down through checkSelections and equalitySelections to the value lists, so each
 * nested list is declared above the list that uses it, as object properties initialize in order.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.ApiTypes
import com.netflix.mediaclient.graphql.models.type.CheckTypes
import com.netflix.mediaclient.graphql.models.type.EqualityTypes
import com.netflix.mediaclient.graphql.models.type.FieldTypes
import com.netflix.mediaclient.graphql.models.type.MatcherTypes
import com.netflix.mediaclient.graphql.models.type.ObjectTypes
import com.netflix.mediaclient.graphql.models.type.StringEqualityTypes
import com.netflix.mediaclient.graphql.models.type.TransitionTypes
import com.netflix.mediaclient.graphql.models.type.ValueTypes

public object FieldSelections {
  /**
   * The CheckFields selections apply only when __typename is CLCSBooleanField, CLCSIntegerField or
   * CLCSStringField; any other type returns only __typename.
   */
  private val fieldValueSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CLCSField",
      possibleTypes = listOf("CLCSBooleanField", "CLCSIntegerField", "CLCSStringField"),
    )
        .selections(CheckFields.selections())
        .build(),
  )

  /**
   * This list and keyValueSelections both select a non-null field named value, but with different
   * types: ValueTypes.value here, and a plain string in the next list.
   */
  private val valueSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = ValueTypes.value.get().notNull(),
    ).build(),
  )

  private val keyValueSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = ApiTypes.string.get().notNull(),
    ).build(),
  )

  /**
   * isBooleanEqual and isStringEqual are both nullable, so a check may carry either one, both or
   * neither.
   */
  private val equalitySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledField.Builder(
      name = "isBooleanEqual",
      type = EqualityTypes.booleanEqual.get(),
    )
        .selections(valueSelections)
        .build(),
    CompiledField.Builder(
      name = "isStringEqual",
      type = StringEqualityTypes.stringEqual.get(),
    )
        .selections(keyValueSelections)
        .build(),
  )

  private val contentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = ApiTypes.string.get().notNull(),
    ).build(),
  )

  private val checkSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledField.Builder(
      name = "check",
      type = CheckTypes.check.get().notNull(),
    )
        .selections(equalitySelections)
        .build(),
    CompiledField.Builder(
      name = "content",
      type = ObjectTypes.obj.get().notNull(),
    )
        .selections(contentSelections)
        .build(),
  )

  private val keySelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledField.Builder(
      name = "key",
      type = ApiTypes.string.get().notNull(),
    ).build(),
  )

  /**
   * The field is aliased, so its data arrives under the response key contentField instead of
   * field. matchers is a non-null list of non-null entries: an empty list passes, but neither the
   * list nor any entry may be null. defaultContent and transition are nullable, and transition
   * requests no subfields.
   */
  private val fieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledField.Builder(
      name = "field",
      type = FieldTypes.field.get().notNull(),
    )
        .alias("contentField")
        .selections(fieldValueSelections)
        .build(),
    CompiledField.Builder(
      name = "matchers",
      type = MatcherTypes.matcher.get().notNull().list().notNull(),
    )
        .selections(checkSelections)
        .build(),
    CompiledField.Builder(
      name = "defaultContent",
      type = ObjectTypes.obj.get(),
    )
        .selections(keySelections)
        .build(),
    CompiledField.Builder(
      name = "transition",
      type = TransitionTypes.transition.get(),
    ).build(),
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = fieldSelections
}
