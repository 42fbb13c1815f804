/*
 * Fetches one page of leaderboard entries with a GraphQL query and turns the answer into an
 * EntryPage result. fetch sends the page and limit as query variables and the uid as the operation
 * id. It then passes both typenames and the entry list to LeaderboardResponseParser, whose
 * combined result supplies the entries, status and uid.
 */
package com.netflix.nfgsdk.internal.leaderboard.request

import com.netflix.games.sdk.leaderboard.LeaderboardResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardEntriesQuery
import com.netflix.nfgsdk.internal.graphql.impl.ApolloResponseUtils

internal class LeaderboardEntriesRequest(
    private val mUid: String,
    private val mPage: String,
    private val mLimit: Int,
    private val mUserAgent: UserAgent
) {

    suspend fun fetch(): LeaderboardResult.EntryPage {
        val operation = LeaderboardEntriesQuery(mPage, mLimit)
        val response = mUserAgent.graphQLRepository.executeQuery<LeaderboardEntriesQuery.Data>(
            operation,
            id = mUid
        )
        // Nothing here catches what dataAssertNoErrors may throw, so such a failure reaches the
        // caller of fetch.
        val topEntry = response.dataAssertNoErrors.leaderboard?.__typename
        val bottomEntry = response.dataAssertNoErrors.leaderboard?.onLeaderboard?.entries?.__typename
        val playerEntry = response.dataAssertNoErrors.leaderboard?.onLeaderboard?.entries?.leaderboardEntries

        val entryList = LeaderboardResponseParser.compositeEntryList(
            topEntry,
            bottomEntry,
            playerEntry,
            ApolloResponseUtils.getUid(response)
        )
        return LeaderboardResult.EntryPage(
            entryList.entries,
            entryList.status,
            entryList.uid
        )
    }
}
