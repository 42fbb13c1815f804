package com.netflix.games.discovery.data

import com.netflix.nfgsdk.internal.graphql.client.GraphQlClient
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesDiscoveryHomeQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionEdge
import com.netflix.nfgsdk.internal.graphql.impl.QueryInputsProvider

/** Fetches the discovery pages over the GraphQL repository it is initialized with. */
interface DiscoveryDataSource {
    fun initialize(repository: GraphQlClient, inputs: QueryInputsProvider)

    /** The profile's discovery home page, cached under [cacheKey] when one is given. */
    suspend fun fetchHome(profileId: String, region: String?, cacheKey: String? = null): PinotGamesDiscoveryHomeQuery.Data

    /** One section of a page by its edge id, with the entities after [entityCursor] (the first ones when null). */
    suspend fun fetchSectionEdge(sectionEdgeId: String, entityCursor: String?): PinotSectionEdge

    /** One game's detail page for the profile. */
    suspend fun fetchGame(gameId: Int, profileId: String): PinotGameDetailPageQuery.Game
}
