/*
 * Builds the compiled selection set Apollo uses to read the response of a query that pages
 * forwards through the entries of a leaderboard's previous occurrence. The root field
 * ngpLeaderboard_previousOccurrence takes the leaderboardName variable. Its __typename is read
 * first, and only an object typed NGPLeaderboard has its name (the non-null ID scalar from
 * GraphQLID) and moreEntries read. moreEntries repeats that pattern: __typename first, then, only
 * for NGPLeaderboard_EntriesConnection, the entry selections from
 * LeaderboardEntriesSelections.NoConnectionError(). Apart from the root field and the after and
 * first arguments, the tree matches the backward query's, so both read entries through the same
 * shared entry selections.
 */
package com.netflix.nfgsdk.internal.graphql.data.a

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.b.Platform
import com.netflix.nfgsdk.internal.graphql.data.b.NGPLeaderboard_Outcome

/**
 * Selection set for the previous leaderboard occurrence, paging forwards through moreEntries.
 */
object LeaderboardMoreEntriesForwardPrevOccurrenceQuerySelections {
    @JvmStatic
    val selections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpLeaderboard_previousOccurrence",
            type = NGPLeaderboard_Outcome.NetworkError.NetworkError()
        )
        .arguments(
            listOf(
                CompiledArgument(
                    name = "leaderboardName",
                    value = CompiledVariable(
                        name = "leaderboardName"
                      )
                )
            )
        )
        .selections(
            listOf(
                CompiledField.Builder(
                    name = "__typename",
                    type = com.netflix.nfgsdk.internal.graphql.data.b.Logger.NetworkError.NoConnectionError().notNull()
                )
                .build(),
                CompiledFragment.Builder(
                    typeCondition = "NGPLeaderboard",
                    possibleTypes = listOf("NGPLeaderboard")
                  )
                .selections(
                    listOf(
                        CompiledField.Builder(
                            name = "name",
                            type = com.netflix.nfgsdk.internal.graphql.data.b.GraphQLID.ParseError.NetworkError().notNull()
                        )
                        .build(),
                        CompiledField.Builder(
                            name = "moreEntries",
                            type = Platform.ParseError.AuthFailureError()
                        )
                        .arguments(
                            listOf(
                                CompiledArgument(
                                    name = "after",
                                    value = CompiledVariable(
                                        name = "after"
                                      )
                                ),
                                CompiledArgument(
                                    name = "first",
                                    value = CompiledVariable(
                                        name = "first"
                                      )
                                )
                            )
                        )
                        .selections(
                            listOf(
                                CompiledField.Builder(
                                    name = "__typename",
                                    type = com.netflix.nfgsdk.internal.graphql.data.b.Logger.NetworkError.NoConnectionError().notNull()
                                )
                                .build(),
                                CompiledFragment.Builder(
                                    typeCondition = "NGPLeaderboard_EntriesConnection",
                                    possibleTypes = listOf("NGPLeaderboard_EntriesConnection")
                                  )
                                .selections(com.netflix.nfgsdk.internal.graphql.data.fragment.a.LeaderboardEntriesSelections.NoConnectionError())
                                .build()
                            )
                        )
                        .build()
                    )
                )
                .build()
            )
        )
        .build()
    )
}
