/*
 * Fetches the current player's entry on one leaderboard through a GraphQL query and turns the
 * reply into a GetPlayerEntryResponse. fetch builds the query from the player id, sends it under
 * the operation name, and hands the leaderboard node and the response's error message to
 * parseEntry. parseEntry picks a LeaderboardStatus by matching GraphQL typenames at two levels,
 * the leaderboard and then the player's entry, and only the matched-entry case carries player
 * data.
 */
package com.netflix.nfgsdk.internal.leaderboard.fetcher

import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.api.leaderboard.LeaderboardStatus
import com.netflix.games.api.leaderboard.result.GetPlayerEntryResponse
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlayerEntryQuery
import com.netflix.nfgsdk.internal.graphql.data.type.EntryNotFoundType
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntryType
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardType
import com.netflix.nfgsdk.internal.graphql.data.type.UnknownLeaderboardType
import com.netflix.nfgsdk.internal.graphql.impl.ResponseErrors
import com.netflix.nfgsdk.internal.leaderboard.model.Api2PlayerEntry

/**
 * Used to fetch current player info for a specific leaderboard.
 */
class CurrentPlayerEntryFetcher(
    private val operationName: String,
    private val playerId: String,
    private val userAgent: UserAgent
) {
    private val logTag = "nf_leaderboard_RequestCurrentPlayerEntry"

    suspend fun fetch(): GetPlayerEntryResponse {
        val query = CurrentPlayerEntryQuery(playerId)
        val response = userAgent.graphQLRepository.query(query, operationName = operationName)

        // The error message is read once here and is passed into every result parseEntry can
        // return, whatever the status.
        return parseEntry(response.dataAssertNoErrors.leaderboard, ResponseErrors.errorMessage(response))
    }

    /**
     * Matches __typename strings against the schema type names; a null data gives a null typename,
     * which reaches the last else branch and returns ERROR_UNKNOWN after logging "Unknown
     * typename: null".
     */
    private fun parseEntry(data: CurrentPlayerEntryQuery.Leaderboard?, error: String?): GetPlayerEntryResponse {
        try {
            when (data?.__typename) {
                LeaderboardType.type.name -> {
                    // Null when onLeaderboard is missing, which then falls to the inner else
                    // branch.
                    val teamEntry = data?.onLeaderboard?.currentPlayerEntry
                    when (teamEntry?.__typename) {
                        LeaderboardEntryType.type.name -> {
                            val entry = teamEntry?.onLeaderboardEntry
                            // A LeaderboardEntry typename without the onLeaderboardEntry fragment
                            // gives ERROR_UNKNOWN with no log line.
                            if (entry != null) {
                                // The score goes through LeaderboardMetrics.toScore, and the
                                // avatar URL stays null when the profile has no avatar or image.
                                return GetPlayerEntryResponse(
                                    Api2PlayerEntry(
                                        entry.rank,
                                        entry.total,
                                        LeaderboardMetrics.toScore(entry.score),
                                        entry.profile.playerProfileFragment.displayName,
                                        entry.profile.playerProfileFragment.avatar?.image?.url
                                    ),
                                    LeaderboardStatus.OK,
                                    error)
                            } else {
                                return GetPlayerEntryResponse(null, LeaderboardStatus.ERROR_UNKNOWN, error)
                            }
                        }
                        // No entry for this player on a known leaderboard, kept apart from the
                        // unknown-leaderboard case below.
                        EntryNotFoundType.type.name -> return GetPlayerEntryResponse(
                            null,
                            LeaderboardStatus.ERROR_ENTRY_NOT_FOUND,
                            error)
                        else -> {
                            Log.error(logTag, "Unknown typename: ${teamEntry?.__typename}")
                            return GetPlayerEntryResponse(null, LeaderboardStatus.ERROR_UNKNOWN, error)
                        }
                    }
                }
                UnknownLeaderboardType.type.name -> return GetPlayerEntryResponse(
                    null,
                    LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD,
                    error)
                else -> {
                    Log.error(logTag, "Unknown typename: ${data?.__typename}")
                    return GetPlayerEntryResponse(null, LeaderboardStatus.ERROR_UNKNOWN, error)
                }
            }
        } catch (e : ApolloException) {
            Log.error(logTag, "ApolloException ${e.localizedMessage}")
            return GetPlayerEntryResponse(null, LeaderboardStatus.ERROR_INTERNAL, error)
        }
    }
}
