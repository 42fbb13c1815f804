/*
 * Fetches the games discovery home data through the GraphQL client. The query carries a player
 * list holding a default heartbeat for the profile, the optional region, and the home and common
 * inputs from the provider. The caller either gets the data or an exception, never null.
 */
package com.netflix.games.discovery.network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesDiscoveryHomeQuery
import com.netflix.nfgsdk.internal.graphql.data.type.GameHeartbeat
import com.netflix.nfgsdk.internal.graphql.data.type.GamePlayerList
import com.netflix.nfgsdk.internal.graphql.impl.QueryInputsProvider

internal class HomeFetcher(
    private val profileId: String,
    private val region: String?,
    private val cacheKey: String?,
    private val repository: GraphQlClient,
    private val impl: QueryInputsProvider
) {

    companion object : LogTag("RequestPinotGamesDiscoveryHome") {

        // Player list input carrying the default heartbeat for the given profile.
        private fun playerList(profileId: String): GamePlayerList = GamePlayerList(
            Optional.Present(GameHeartbeat(Optional.Present(HeartbeatDefaults.defaultValue()))),
            profileId
        )
    }

    suspend fun fetch(): PinotGamesDiscoveryHomeQuery.Data {
        val query = PinotGamesDiscoveryHomeQuery(
            playerList(profileId), region, impl.homeInput(), impl.commonInput()
        )

        // A null cache key is sent as an empty string.
        val response = repository.execute(query, cacheKey.orEmpty())
        // Only a response without data fails here; any response that carries data is returned
        // unchanged.
        return response.data ?: throw DefaultApolloException(
            "No data found in response"
        )
    }
}
