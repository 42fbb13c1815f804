/*
 * Describes the response shape of a leaderboard lookup whose root field ngpLeaderboard takes the
 * leaderboardName variable and may return null. Each polymorphic level selects __typename, and a
 * type-conditioned fragment adds fields only for a matching concrete type. For an NGPLeaderboard
 * result, those fields are name, totalPlayerEntries and recurringState. The recurring state's
 * fields are delegated to RecurringStateFragment.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.IntType
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResult as Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardName
import com.netflix.nfgsdk.internal.graphql.data.type.RecurringState
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object LeaderboardSelections {
  /**
   * RecurringStateFragment.selections() is read once, during this object's initialization, and the
   * result is reused by every later call.
   */
  private val _recurringState: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringType.type().notNull()
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "NGPLeaderboard_RecurringState",
        possibleTypes = listOf("NGPLeaderboard_RecurringState")
      )
      .selections(com.netflix.nfgsdk.internal.graphql.data.fragment.selections.RecurringStateFragment.selections())
      .build(),
  )

  /**
   * name is a non-null id, while totalPlayerEntries and recurringState may both be null.
   */
  private val _ngpLeaderboard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "name",
        type = IdType.type().notNull()
      )
      .build(),
    CompiledField.Builder(
        name = "totalPlayerEntries",
        type = IntType.type()
      )
      .build(),
    CompiledField.Builder(
        name = "recurringState",
        type = RecurringState.type()
      )
      .selections(_recurringState)
      .build(),
  )

  /**
   * The fields above apply only when __typename is NGPLeaderboard. Any other concrete result type
   * yields just __typename.
   */
  private val _ngpLeaderboard1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = StringType.type().notNull()
      )
      .build(),
    CompiledFragment.Builder(
        typeCondition = "NGPLeaderboard",
        possibleTypes = listOf("NGPLeaderboard")
      )
      .selections(_ngpLeaderboard)
      .build(),
  )

  /**
   * The argument named by LeaderboardName.name() is bound to the variable leaderboardName,
   * supplied per request.
   */
  private val _leaderboards: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "ngpLeaderboard",
        type = Leaderboard.type()
      )
      .arguments(listOf(
        CompiledArgument.Builder(
            LeaderboardName.name()
          )
          .value(com.apollographql.apollo.api.CompiledVariable("leaderboardName"))
          .build()
      ))
      .selections(_ngpLeaderboard1)
      .build()
  )

  @JvmStatic
  public fun selections(): List<CompiledSelection> = _leaderboards
}
