package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledType

/**
 * The schema types and arguments selections.LeaderboardQuery and PreviousOccurrenceQuery read
 * under these holder names; the types themselves are NGPLeaderboard,
 * NGPLeaderboard_EntriesConnection and LeaderboardResult.
 */
object LeaderboardTypes {
  /** The NGPLeaderboard_Outcome the ngpLeaderboard fields return. */
  object Leaderboard {
    fun type(): CompiledType = LeaderboardResult.type
  }
}

object PlayerEntryTypes {
  /** playerCentricEntries is an NGPLeaderboard_EntriesConnection. */
  object PlayerEntries {
    fun type(): CompiledType = NGPLeaderboard_EntriesConnection.type
  }
}

object EntryTypes {
  /** topEntries is an NGPLeaderboard_EntriesConnection. */
  object EntriesConnection {
    fun type(): CompiledType = NGPLeaderboard_EntriesConnection.type
  }
}

object Pagination {
  object Limits {
    /** playerCentricEntries(maxEntries: $maxEntries). */
    fun playerCentricEntriesMaxEntries(): CompiledArgumentDefinition = NGPLeaderboard.maxEntries

    /** topEntries(first: $maxEntries). */
    fun topEntriesMaxEntries(): CompiledArgumentDefinition = NGPLeaderboard.first
  }
}
