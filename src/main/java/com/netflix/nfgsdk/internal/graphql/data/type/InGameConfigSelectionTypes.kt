package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.CompiledType
import com.apollographql.apollo.api.CustomScalarType

// The argument names and field types the in-game config selections (selections.InGameConfigQuery) name.

object ArgNames {
  object Args {
    private val params = CompiledArgumentDefinition.Builder("customContext").build()

    /** The ngpInGameConfig field's customContext argument, which the params variable fills. */
    fun params(): CompiledArgumentDefinition = params

    /** ngpLeaderboard(leaderboardName:), read by selections.LeaderboardQuery. */
    fun leaderboardName(): CompiledArgumentDefinition = NgpQueryTypes.ngpLeaderboardArgument()

    /** ngpLeaderboard_previousOccurrence(leaderboardName:), read by selections.PreviousOccurrenceQuery. */
    fun previousOccurrenceLeaderboardName(): CompiledArgumentDefinition =
        NgpQueryTypes.ngpLeaderboardPreviousOccurrenceArgument()
  }
}

object ConfigTypes {
  /** The NGPInGameConfig object type (held by [NGPInGameConfig]). */
  object InGameConfig {
    fun type(): CompiledType = NGPInGameConfig.type
  }
}

object OverrideTypes {
  /** The overridden config: any JSON value. */
  object Overridden {
    private val scalar = CustomScalarType("JSON", "kotlin.Any")

    fun type(): CompiledType = scalar
  }
}
