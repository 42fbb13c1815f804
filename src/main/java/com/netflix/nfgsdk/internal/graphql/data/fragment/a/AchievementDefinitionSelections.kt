/*
 * Lists, as static Apollo selections, the fields read from an achievement definition. The title
 * and both descriptions are required, while the two icon URLs and the creation time may be null.
 * The list is built once, when the object is first used, and returned unchanged by its one
 * accessor.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.a

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.Logger
import com.netflix.nfgsdk.internal.graphql.data.b.Uri

object AchievementDefinitionSelections {
  /**
   * Fields built without notNull() may come back as null, so a definition without icons or a
   * creation time still fits this shape.
   */
  private val selections_: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "title",
          type = Logger.NetworkError.NoConnectionError().notNull()
      ).build(),
      CompiledField.Builder(
          name = "lockedDescription",
          type = Logger.NetworkError.NoConnectionError().notNull()
      ).build(),
      CompiledField.Builder(
          name = "lockedIconUrl",
          type = Uri.ParseError.NetworkError()
      ).build(),
      CompiledField.Builder(
          name = "unlockedDescription",
          type = Logger.NetworkError.NoConnectionError().notNull()
      ).build(),
      CompiledField.Builder(
          name = "unlockedIconUrl",
          type = Uri.ParseError.NetworkError()
      ).build(),
      CompiledField.Builder(
          name = "createdAt",
          type = com.netflix.nfgsdk.internal.graphql.data.b.DateTime.AuthFailureError.NetworkError()
      ).build()
  )

  /**
   * The same list instance is returned on every call. AchievementSelections nests it under the
   * NGPAchievement_Definition fragment.
   */
  @JvmStatic
  fun AuthFailureError(): List<CompiledSelection> = selections_
}
