/*
 * Describes, as Apollo compiled selections, the ngpCurrentPlayer field: the player's id and
 * testPlayer flag, plus a nested environment with its id, name and production flag. The three
 * lists are built innermost first, and each outer field attaches the inner list through
 * selections(). selections() therefore hands back a root list that already holds the whole tree.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanTypes
import com.netflix.nfgsdk.internal.graphql.data.type.EnvironmentTypes
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalars
import com.netflix.nfgsdk.internal.graphql.data.type.NgpTypes
import com.netflix.nfgsdk.internal.graphql.data.type.Scalars

/**
 * Compiled selections reading the current player together with its environment.
 */
object CurrentPlayerQuery {
  /**
   * Initializers in an object run top to bottom, so this list must stay above playerSelections,
   * which reads it; moving it below would nest it before it is set.
   */
  private val environmentSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "environmentId",
        type = Scalars.StringScalar.type().notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "environmentName",
        type = Scalars.StringScalar.type().notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "productionEnvironment",
        type = BooleanTypes.Bool.type().notNull()
      )
      .build()
  )

  private val playerSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = IdScalars.Id.type().notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "testPlayer",
        type = BooleanTypes.Bool.type().notNull()
      )
      .build(),
      CompiledField.Builder(
        name = "environment",
        type = EnvironmentTypes.Environment.type().notNull()
      )
      .selections(environmentSelections)
      .build()
  )

  /**
   * Unlike every field beneath it, ngpCurrentPlayer is not marked notNull, so a response may carry
   * null here and the nested fields are then absent.
   */
  private val currentPlayerSelections: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ngpCurrentPlayer",
        type = NgpTypes.CurrentPlayer.type()
      )
      .selections(playerSelections)
      .build()
  )

  @JvmStatic
  fun selections(): List<CompiledSelection> = currentPlayerSelections
}
