/*
 * Looks up the current player's entry on one leaderboard and maps the GraphQL answer to a
 * PlayerEntry with a status. request runs the query with the player id as a variable and the
 * leaderboard id as the operation id. parse then checks __typename at two levels: first the
 * leaderboard itself, then its current player entry. Only a found leaderboard with a found,
 * non-null entry gives OK and an entry. Every other path gives a null entry with an error status,
 * and all paths carry the uid read from the response.
 */
package com.netflix.nfgsdk.internal.leaderboard.request

import com.apollographql.apollo.exception.ApolloException
import com.netflix.games.sdk.leaderboard.LeaderboardResult
import com.netflix.games.sdk.leaderboard.LeaderboardStatus
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.CurrentPlayerEntryQuery
import com.netflix.nfgsdk.internal.graphql.data.type.Leaderboard
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntry
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardEntryNotFound
import com.netflix.nfgsdk.internal.graphql.data.type.LeaderboardNotFound
import com.netflix.nfgsdk.internal.graphql.impl.ApolloResponseUtils
import com.netflix.nfgsdk.internal.leaderboard.model.LeaderboardEntryImpl

internal class PlayerEntryRequest (
    private val mLeaderboardId: String,
    private val mPlayerId: String,
    private val mUserAgent: UserAgent
    ) {

    private val TAG = "nf_leaderboard_RequestCurrentPlayerEntry"

    suspend fun request(): LeaderboardResult.PlayerEntry {
        val operation = CurrentPlayerEntryQuery(mPlayerId)
        val response = mUserAgent.graphQLRepository.executeQuery<CurrentPlayerEntryQuery.Data>(
            operation,
            id = mLeaderboardId
        )
        // dataAssertNoErrors runs here, before parse's try, so anything it throws leaves request
        // instead of becoming ERROR_INTERNAL.
        return parse(response.dataAssertNoErrors.leaderboard, ApolloResponseUtils.getUid(response))
    }

    // Maps the GraphQL typenames of the response to a leaderboard status.
    private fun parse (queryResponseData: CurrentPlayerEntryQuery.Leaderboard?, uid: String?): LeaderboardResult.PlayerEntry {
        try {
            val responseTypeName: String? = queryResponseData?.__typename
            // Null data gives a null typename, which matches neither check and ends in the last
            // branch: it is logged, then returned as ERROR_UNKNOWN.
            if (queryResponseData != null && responseTypeName == Leaderboard.type.name) {
                val leaderboard = queryResponseData.onLeaderboard?.currentPlayerEntry
                val leaderboardTypeName: String? = leaderboard?.__typename
                if (leaderboard != null && leaderboardTypeName == LeaderboardEntry.type.name) {
                    // A matching typename with no onLeaderboardEntry fragment still counts as
                    // ERROR_UNKNOWN.
                    if (leaderboard.onLeaderboardEntry != null) {
                        // The parser converts the timestamp to a Long, and the avatar URL is null
                        // if the avatar or its image is missing.
                        return LeaderboardResult.PlayerEntry(
                        LeaderboardEntryImpl(
                                leaderboard.onLeaderboardEntry.score,
                                leaderboard.onLeaderboardEntry.rank,
                                LeaderboardResponseParser.toLongValue(leaderboard.onLeaderboardEntry.timestamp),
                                leaderboard.onLeaderboardEntry.player.profile.displayName,
                                leaderboard.onLeaderboardEntry.player.profile.avatar?.image?.url
                        ),
                            LeaderboardStatus.OK,
                            uid
                        )
                    } else {
                        return LeaderboardResult.PlayerEntry(null, LeaderboardStatus.ERROR_UNKNOWN, uid)
                    }
                } else if (leaderboardTypeName == LeaderboardEntryNotFound.type.name) {
                    return LeaderboardResult.PlayerEntry(null, LeaderboardStatus.ERROR_ENTRY_NOT_FOUND, uid)
                } else {
                    // This branch is also reached when currentPlayerEntry is null, since its
                    // typename is then null.
                    Log.e(TAG, "Unknown typename: $leaderboardTypeName")
                    return LeaderboardResult.PlayerEntry(null, LeaderboardStatus.ERROR_UNKNOWN, uid)
                }
            } else if (responseTypeName == LeaderboardNotFound.type.name) {
                return LeaderboardResult.PlayerEntry(null, LeaderboardStatus.ERROR_UNKNOWN_LEADERBOARD, uid)
            } else {
                Log.e(TAG, "Unknown typename: $responseTypeName")
                return LeaderboardResult.PlayerEntry(null, LeaderboardStatus.ERROR_UNKNOWN, uid)
            }
        } catch (e: ApolloException) {
            // Only ApolloException is caught here, and it becomes ERROR_INTERNAL; other exceptions
            // pass to the caller.
            Log.e(TAG, "ApolloException ${e.localizedMessage}")
            return LeaderboardResult.PlayerEntry(null, LeaderboardStatus.ERROR_INTERNAL, uid)
        }
    }
}
