/*
 * Assembles the selection tree that looks up one leaderboard by the leaderboardName variable and
 * reads a further page of its entries. The lists nest from the bottom up: the entries-connection
 * fragment sits under moreEntries, moreEntries and name sit under the NGPLeaderboard fragment, and
 * that fragment sits under ngpLeaderboard. Each list must be declared after the lists it embeds,
 * because object properties initialize in source order and a list read before its initializer has
 * run would be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.fragment.FragmentDefs
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard_EntriesConnection as LeaderboardEntriesResult
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardResult
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLeaderboard as NgpLeaderboardType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes

/** Compiled selection set of the ngpLeaderboard field with its moreEntries page. */
object LeaderboardMoreEntriesSelections {
  /**
   * Selects __typename so the NGPLeaderboard_EntriesConnection fragment can be matched against the
   * concrete type. The entry fields themselves come from the shared selection list in
   * FragmentDefs.
   */
  private val entriesConnectionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard_EntriesConnection",
      possibleTypes = listOf("NGPLeaderboard_EntriesConnection")
    )
      .selections(
        selections = FragmentDefs.LeaderboardEntriesConnectionSelections.root()
      )
      .build()
  )

  /**
   * moreEntries is paged by the after and first arguments, each bound by name to the operation
   * variable of the same name. The non-null ID name is selected next to it.
   */
  private val entriesConnectionFieldSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "name",
      type = GraphQLID.Companion.type().notNull()
    ).build(),
    CompiledField.Builder(
      name = "moreEntries",
      type = LeaderboardEntriesResult.Companion.type()
    )
      .arguments(
        listOf(
          CompiledArgument.Builder(
            NgpLeaderboardType.Companion.moreEntriesAfterArgument()
          )
            .value(CompiledVariable("after"))
            .build(),
          CompiledArgument.Builder(
            NgpLeaderboardType.Companion.moreEntriesFirstArgument()
          )
            .value(CompiledVariable("first"))
            .build()
        )
      )
      .selections(
        selections = entriesConnectionSelections
      )
      .build()
  )

  /**
   * Wraps the leaderboard-specific fields in a type-conditioned fragment, so they apply only when
   * __typename reports NGPLeaderboard.
   */
  private val leaderboardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.Companion.type().notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPLeaderboard",
      possibleTypes = listOf("NGPLeaderboard")
    )
      .selections(
        selections = entriesConnectionFieldSelections
      )
      .build()
  )

  /**
   * This is the only public list in the object, and it is exposed to Java as a static getter. Its
   * leaderboardName argument is bound to the operation variable of that name.
   */
  @JvmStatic
  val ngpLeaderboardSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpLeaderboard",
      type = LeaderboardResult.Companion.type()
    )
      .arguments(
        listOf(
          CompiledArgument.Builder(
            NgpQueryTypes.Companion.leaderboardNameArgument()
          )
            .value(CompiledVariable("leaderboardName"))
            .build()
        )
      )
      .selections(
        selections = leaderboardSelections
      )
      .build()
  )
}
