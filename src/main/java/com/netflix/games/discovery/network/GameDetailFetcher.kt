/*
 * Fetches one game's detail page through the GraphQL client and returns the first game in the
 * response. The query is built from the game id and from the common, detail, option and flag
 * inputs supplied by the provider.
 */
package com.netflix.games.discovery.network

import com.apollographql.apollo.exception.NoDataException
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.impl.QueryInputsProvider

internal class GameDetailFetcher(
    private val id: Int,
    private val cacheKey: String?,
    private val repository: GraphQlClient,
    private val impl: QueryInputsProvider
) {

    companion object : LogTag("RequestPinotGameDetailPage")

    suspend fun fetch(): PinotGameDetailPageQuery.Game {
        val operation = PinotGameDetailPageQuery(
            id, impl.commonInput(), impl.detailInput(), impl.detailOptions(), impl.detailFlags()
        )
        /**
         * A null cache key is sent as an empty string.
         */
        val response = repository.execute(operation, cacheKey.orEmpty())

        /**
         * Missing data, a null games list and an empty games list all end in NoDataException; any
         * games after the first are dropped.
         */
        return response.data?.games?.firstOrNull()
            ?: throw NoDataException(null)
    }
}
