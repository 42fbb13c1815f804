package com.netflix.games.discovery.data

import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.games.discovery.network.GameDetailFetcher
import com.netflix.games.discovery.network.HomeFetcher
import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.PinotSectionEdgeByIdQuery
import com.netflix.nfgsdk.internal.graphql.impl.QueryInputsProvider

/** The discovery data source over the user agent's GraphQL repository; [initialize] comes first. */
class DiscoveryDataSourceImpl : DiscoveryDataSource {
    private lateinit var repository: GraphQlClient
    private lateinit var inputs: QueryInputsProvider

    override fun initialize(repository: GraphQlClient, inputs: QueryInputsProvider) {
        this.repository = repository
        this.inputs = inputs
    }

    override suspend fun fetchHome(profileId: String, region: String?, cacheKey: String?) =
        HomeFetcher(profileId, region, cacheKey, repository, inputs).fetch()

    /** A missing edge throws rather than returning null, as the home fetch does. */
    override suspend fun fetchSectionEdge(sectionEdgeId: String, entityCursor: String?) =
        repository.execute(PinotSectionEdgeByIdQuery(entityCursor, sectionEdgeId, inputs.homeInput(), inputs.commonInput()))
            .data?.pinotSectionEdgeById?.pinotSectionEdge
            ?: throw DefaultApolloException("No section edge $sectionEdgeId")

    /** The query names no profile (the session's is sent); an answer without the game throws. */
    override suspend fun fetchGame(gameId: Int, profileId: String) = GameDetailFetcher(gameId, null, repository, inputs).fetch()
}
