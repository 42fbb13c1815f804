/*
 * Builds the compiled selection tree of each leaderboard query from shared pieces.
 * LeaderboardOperationSelections holds the page-info, public-user, entry and entries-connection
 * lists, plus two builders. The root builder wraps the given fields in the leaderboard outcome
 * field keyed by $leaderboardName. The page builder adds one paginated entries field whose
 * arguments are mapped to variables. Each query object then picks a page field, an argument map
 * and, optionally, the previous-occurrence root name, and several of them read lists from other
 * objects.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLBoolean
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLInt
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString

/**
 * Compiled selections of the leaderboard operations, shaped like their documents:
 * ngpLeaderboard(leaderboardName) { __typename ... on NGPLeaderboard { name <field> } }, with the
 * leaderboardEntries, leaderboardEntry, publicUser and pageInfo fragments below.
 */
internal object LeaderboardOperationSelections {
  /**
   * A name-only object type, used for every composite field in this object.
   */
  private fun type(name: String): ObjectType = ObjectType.Builder(name).build()

  private fun typename(): CompiledField = CompiledField.Builder("__typename", GraphQLString.type.notNull()).build()

  /**
   * Binds the schema argument name to the operation variable named variable; for example,
   * argument("first", "maxEntries") sends $maxEntries as first.
   */
  private fun argument(name: String, variable: String): CompiledArgument =
    CompiledArgument.Builder(CompiledArgumentDefinition.Builder(name).build()).value(CompiledVariable(variable)).build()

  /**
   * possibleTypes is always just the type condition, so each fragment matches only that one
   * concrete type.
   */
  private fun spread(typeCondition: String, selections: List<CompiledSelection>): CompiledFragment =
    CompiledFragment.Builder(typeCondition, listOf(typeCondition)).selections(selections).build()

  /**
   * Must stay above leaderboardEntries, which reads this list while the object initializes. The
   * two cursors are nullable strings.
   */
  private val pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder("hasNextPage", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("hasPreviousPage", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("startCursor", GraphQLString.type).build(),
    CompiledField.Builder("endCursor", GraphQLString.type).build()
  )

  /**
   * Selected on NGPPlayer through a fragment in leaderboardEntry. publicIdentity, handle and
   * fullHandle are all nullable, so the handle can be missing at any of those three levels.
   */
  private val publicUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("publicIdentity", type("NGPPlayerPublicIdentity")).selections(listOf(
      typename(),
      CompiledField.Builder("handle", type("NGPPlayerHandle")).selections(listOf(
        CompiledField.Builder("fullHandle", GraphQLString.type).build()
      )).build()
    )).build()
  )

  /**
   * Public so that LeaderboardCurrentPlayerEntryQuerySelections can reuse the same entry shape.
   * position, rank and statValueAsInt are non-null ints.
   */
  val leaderboardEntry: List<CompiledSelection> = listOf(
    CompiledField.Builder("position", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("rank", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("statValueAsInt", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("player", type("NGPPlayer").notNull())
      .selections(listOf(typename(), spread("NGPPlayer", publicUser))).build()
  )

  /**
   * edges is [NGPLeaderboard_EntryEdge!]! and every node is non-null, so a page with no entries
   * can only come back as an empty list.
   */
  val leaderboardEntries: List<CompiledSelection> = listOf(
    CompiledField.Builder("pageInfo", type("PageInfo").notNull())
      .selections(listOf(typename(), spread("PageInfo", pageInfo))).build(),
    CompiledField.Builder("edges", type("NGPLeaderboard_EntryEdge").notNull().list().notNull()).selections(listOf(
      CompiledField.Builder("node", type("NGPLeaderboard_Entry").notNull())
        .selections(listOf(typename(), spread("NGPLeaderboard_Entry", leaderboardEntry))).build()
    )).build()
  )

  /**
   * ngpLeaderboard(leaderboardName: $leaderboardName) { __typename ... on NGPLeaderboard { fields } },
   * or ngpLeaderboard_previousOccurrence for the previous occurrence.
   */
  fun root(fields: List<CompiledSelection>, rootName: String = "ngpLeaderboard"): List<CompiledSelection> = listOf(
    CompiledField.Builder(rootName, type("NGPLeaderboard_Outcome"))
      .arguments(listOf(argument("leaderboardName", "leaderboardName")))
      .selections(listOf(typename(), spread("NGPLeaderboard", listOf(CompiledField.Builder("name", GraphQLID.type.notNull()).build()) + fields)))
      .build()
  )

  /** A page field such as topEntries(first: $maxEntries) { __typename ...leaderboardEntries }. */
  fun page(field: String, arguments: Map<String, String>, rootName: String = "ngpLeaderboard"): List<CompiledSelection> = root(listOf(
    CompiledField.Builder(field, type("NGPLeaderboard_EntriesConnection"))
      .arguments(arguments.map { argument(it.key, it.value) })
      .selections(listOf(typename(), spread("NGPLeaderboard_EntriesConnection", leaderboardEntries)))
      .build()
  ), rootName)

  /**
   * Root field name passed as rootName to query the previous occurrence. Only the top-level field
   * changes; every selection beneath it stays the same.
   */
  const val PREVIOUS: String = "ngpLeaderboard_previousOccurrence"
}

/**
 * Top entries of the current occurrence, with the operation's $maxEntries variable feeding the
 * first argument.
 */
object LeaderboardTopEntriesQuerySelections {
  val root: List<CompiledSelection> =
    LeaderboardOperationSelections.page("topEntries", mapOf("first" to "maxEntries"))
}

/**
 * Forward paging over moreEntries, with $first and $after bound to arguments of the same names.
 */
object LeaderboardMoreEntriesForwardQuerySelections {
  private val root: List<CompiledSelection> =
    LeaderboardOperationSelections.page("moreEntries", mapOf("first" to "first", "after" to "after"))

  /**
   * Returns the shared list built when the object is first used.
   */
  fun root(): List<CompiledSelection> = root
}

/**
 * Backward paging over the same moreEntries field, using last and before instead of first and
 * after.
 */
object LeaderboardMoreEntriesBackwardSelections {
  val root: List<CompiledSelection> =
    LeaderboardOperationSelections.page("moreEntries", mapOf("last" to "last", "before" to "before"))
}

/**
 * The playerCentricEntries field takes a maxEntries argument bound to $maxEntries.
 */
object LeaderboardPlayerCenteredEntriesQuerySelections {
  private val root: List<CompiledSelection> =
    LeaderboardOperationSelections.page("playerCentricEntries", mapOf("maxEntries" to "maxEntries"))

  fun root(): List<CompiledSelection> = root
}

/**
 * The current player's own entry, read through the NGPLeaderboard_Entry fragment, so any other
 * outcome type yields only __typename.
 */
object LeaderboardCurrentPlayerEntryQuerySelections {
  /**
   * Internal so that the previous-occurrence object can wrap the same fields in a different root.
   */
  internal val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("currentPlayerEntry", ObjectType.Builder("NGPLeaderboard_EntryOutcome").build())
      .selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("NGPLeaderboard_Entry", listOf("NGPLeaderboard_Entry"))
          .selections(LeaderboardOperationSelections.leaderboardEntry).build()
      )).build()
  )

  /**
   * Declared after fields because object properties initialize in order; above fields, it would
   * receive null.
   */
  private val root: List<CompiledSelection> = LeaderboardOperationSelections.root(fields)

  fun root(): List<CompiledSelection> = root
}

/**
 * Leaderboard metadata: totalPlayerEntries is nullable, and in the recurring state startDate is
 * required while nextStartDate may be absent.
 */
object LeaderboardInfoQuerySelections {
  /**
   * Internal so that LeaderboardInfoPrevOccurrenceQuerySelections can reuse these fields under the
   * previous-occurrence root.
   */
  internal val fields: List<CompiledSelection> = listOf(
    CompiledField.Builder("totalPlayerEntries", GraphQLInt.type).build(),
    CompiledField.Builder("recurringState", ObjectType.Builder("NGPLeaderboard_RecurringState").build())
      .selections(listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("NGPLeaderboard_RecurringState", listOf("NGPLeaderboard_RecurringState"))
          .selections(listOf(
            CompiledField.Builder("nextStartDate", GraphQLString.type).build(),
            CompiledField.Builder("startDate", GraphQLString.type.notNull()).build()
          )).build()
      )).build()
  )

  /**
   * Built from fields, so it must stay below that property.
   */
  val root: List<CompiledSelection> = LeaderboardOperationSelections.root(fields)
}

/**
 * Same as LeaderboardTopEntriesQuerySelections, with the root field switched to PREVIOUS.
 */
object LeaderboardTopEntriesPrevOccurrenceQuerySelections {
  val root: List<CompiledSelection> = LeaderboardOperationSelections.page(
    "topEntries", mapOf("first" to "maxEntries"), LeaderboardOperationSelections.PREVIOUS)
}

/**
 * Forward paging over the previous occurrence, with the same arguments as the current-occurrence
 * version.
 */
object LeaderboardMoreEntriesForwardPrevOccurrenceQuerySelections {
  private val root: List<CompiledSelection> = LeaderboardOperationSelections.page(
    "moreEntries", mapOf("first" to "first", "after" to "after"), LeaderboardOperationSelections.PREVIOUS)

  fun root(): List<CompiledSelection> = root
}

/**
 * Player-centred entries of the previous occurrence, with the same maxEntries binding as the
 * current-occurrence version.
 */
object LeaderboardPlayerCenteredEntriesPrevOccurrenceQuerySelections {
  val root: List<CompiledSelection> = LeaderboardOperationSelections.page(
    "playerCentricEntries", mapOf("maxEntries" to "maxEntries"), LeaderboardOperationSelections.PREVIOUS)
}

/**
 * Reading LeaderboardCurrentPlayerEntryQuerySelections.fields initializes that object first, so
 * its list is ready here.
 */
object LeaderboardCurrentPlayerEntryPrevOccurrenceQuerySelections {
  val root: List<CompiledSelection> = LeaderboardOperationSelections.root(
    LeaderboardCurrentPlayerEntryQuerySelections.fields, LeaderboardOperationSelections.PREVIOUS)
}

/**
 * Reading LeaderboardInfoQuerySelections.fields initializes that object first, so its list is
 * ready here.
 */
object LeaderboardInfoPrevOccurrenceQuerySelections {
  val root: List<CompiledSelection> = LeaderboardOperationSelections.root(
    LeaderboardInfoQuerySelections.fields, LeaderboardOperationSelections.PREVIOUS)
}
