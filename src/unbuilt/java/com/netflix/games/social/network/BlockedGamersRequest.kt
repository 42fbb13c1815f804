package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.SocialConverters
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.MetricsQuery

/**
 * Class responsible for making a request to the Social Backend for the blocked gamers list.
 */
internal class BlockedGamersRequest(
    private val repository: GraphQLClient,
    private val userId: String,
    private val token: String,
) {

    private val query: MetricsQuery = MetricsQuery()

    /**
     * Send a request to the social backend for the blocked gamers list.
     * Additionally, parsing and conversion to appropriate data structures are performed by this worker.
     */
    suspend fun fetchBlockedGamers(): NetflixResult<List<SocialGamerData>> {
        // Assigned only in the catch. Every path through the try returns, so the code after it
        // runs only once ex is set.
        var ex: Throwable
        var response: ApolloResponse<MetricsQuery.Data>? = null
        try {
            response = repository.execute(query, token = token)
            // A throw here comes after response is assigned, so the mapping below can still read
            // its errors. A null at any level gives error -1, not an empty list.
            val metrics = response.dataAssertNoErrors.me?.blockedGamers?.items
                ?: return NetflixResult.withError(-1, "Empty response from server")
            return NetflixResult.withData(metrics.map {
                // Blocked entries carry no presence or game data, so presence is fixed at OFFLINE.
                // A missing handle becomes the text "null" through toString().
                SocialGamerData(
                    userId,
                    it.gamer.gamerProfile.gamerId,
                    SocialRelationship.BLOCKED,
                    it.gamer.gamerProfile.avatar?.image?.url,
                    it.gamer.gamerProfile.handle?.current?.value.toString(),
                    PresenceStatus.OFFLINE,
                    null,
                    null,
                    null,
                    null,
                    relationshipTimestamp = SocialConverters.parseTimestamp(it.blockedAt.toString()),
                )
            })
        } catch (e: ApolloException) {
            ex = e
        }
        // Other client failures stay -1, and network failures become -7. A server error below
        // overrides both.
        var code: Int = -1
        if (ex is ApolloNetworkException) {
            code = -7
        }
        var msg = ex.localizedMessage

        // Server-side errors map to -7, or to -2001 when the server rejected the input size
        if (response?.errors?.isNotEmpty() == true) {
            // Only the first server error sets the code and message.
            val error = response.errors!![0]
            code = when (error.extensions?.get("reason")) {
                "INPUT_EXCEEDED_SIZE_LIMIT" -> -2001
                else -> -7
            }
            msg = error.message
        }

        return NetflixResult.withError(code = code, displayMsg = msg)
    }

    companion object
}
