/*
 * Describes, as an Apollo compiled selection tree, the response of the query that fetches the
 * previous occurrence of the leaderboard named by the leaderboardName variable. The tree nests
 * outward from the leaf: the recurring state, then the occurrence fields, then the leaderboard
 * type fragment, then the root field, with each level passing the list built before it to
 * selections. Properties of a Kotlin object initialize in source order, so each list must stay
 * declared above the list that uses it.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.RecurringStateSelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArgumentDefinitions
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalars
import com.netflix.nfgsdk.internal.graphql.data.type.IntScalars
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardTypes
import com.netflix.nfgsdk.internal.graphql.data.type.RecurringTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringScalars

/**
 * Compiled selections of the previous leaderboard occurrence query.
 */
public object LeaderboardSelections {
  /**
   * The recurring state's own fields come from RecurringStateSelections.fields(), so changing that
   * shared fragment changes what is read here.
   */
  private val __recurringState: List<CompiledSelection> = buildList {
    this.add(
      CompiledField.Builder(
        name = "__typename",
        type = StringScalars.string.type().notNull()
      ).build()
    )
    this.add(
      CompiledFragment.Builder(
        typeCondition = "NGPLeaderboard_RecurringState",
        possibleTypes = listOf("NGPLeaderboard_RecurringState")
      ).selections(RecurringStateSelections.fields())
          .build()
    )
  }

  /**
   * Of these three fields, only name is marked non-null; totalPlayerEntries and recurringState may
   * be null, and a null recurringState has no sub-fields to read.
   */
  private val __previousOccurrence: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = IdScalars.id.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "totalPlayerEntries",
      type = IntScalars.int.type()
    ).build(),
    CompiledField.Builder(
      name = "recurringState",
      type = RecurringTypes.state.type()
    )
        .selections(__recurringState)
        .build()
  )

  /**
   * __typename decides whether the NGPLeaderboard fragment applies, and only a matching type pulls
   * in the occurrence fields.
   */
  private val __ngpLeaderboard: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = StringScalars.string.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard",
      possibleTypes = listOf("NGPLeaderboard")
    ).selections(__previousOccurrence)
        .build()
  )

  /**
   * The root field's type is not marked non-null, so the query may return null for the previous
   * occurrence.
   */
  private val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpLeaderboard_previousOccurrence",
      type = LeaderboardTypes.previous.type()
    )
        .arguments(listOf(
      CompiledArgument.Builder(
        ArgumentDefinitions.query.previousOccurrenceArgument()
      ).value(CompiledVariable("leaderboardName")).build()
    ))
        .selections(__ngpLeaderboard)
        .build()
  )

  @JvmStatic
  public val root: List<CompiledSelection>
    get() = __root
}
