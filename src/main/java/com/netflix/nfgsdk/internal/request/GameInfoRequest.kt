package com.netflix.nfgsdk.internal.request

import com.netflix.nfgsdk.internal.graphql.data.SystemMetricsCollector as GameInfoQuery
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * Fetches the current game's release state, trial state and game record from the server.
 */
class GameInfoRequest(private val repository: GraphQLRepository) {
    /**
     * Throws when the request fails; null when the server knows no current game.
     */
    suspend fun execute(): GameInfoQuery.NgpCurrentPlatformGame? =
        repository.execute(GameInfoQuery()).dataOrThrow().ngpCurrentPlatformGame
}
