/*
 * Builds Apollo compiled selections for two non-null text fields, userLoginId and password. Each
 * field is read through its own list, which takes __typename and then, via a fragment on
 * CLCSStringField, the StringFields selections. Both nested lists are declared before
 * loginSelections, which selections() returns, because object properties initialize in order.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.ApiTypes
import com.netflix.mediaclient.graphql.models.type.LoginTypes

public object StringFieldSelections {
  /**
   * This list and passwordSelections have identical content. The StringFields part applies only
   * when the returned __typename is CLCSStringField.
   */
  private val stringFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CLCSStringField",
      possibleTypes = listOf("CLCSStringField"),
    )
        .selections(StringFields.selections())
        .build(),
  )

  private val passwordSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "CLCSStringField",
      possibleTypes = listOf("CLCSStringField"),
    )
        .selections(StringFields.selections())
        .build(),
  )

  private val loginSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = ApiTypes.string.get().notNull(),
    ).build(),
    CompiledField.Builder(
      name = "userLoginId",
      type = LoginTypes.text.get().notNull(),
    )
        .selections(stringFieldSelections)
        .build(),
    CompiledField.Builder(
      name = "password",
      type = LoginTypes.text.get().notNull(),
    )
        .selections(passwordSelections)
        .build(),
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = loginSelections
}
