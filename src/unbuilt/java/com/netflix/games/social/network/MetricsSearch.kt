/*
 * Runs a player search through the GraphQL repository for one search term and game, and turns each
 * returned edge into a SocialPlayer owned by ownerId. The constructor fixes the term, owner and
 * game, so each search() call sends the same request again. MetricsMapper supplies the presence,
 * timestamp and id conversions. Apollo failures become NetflixResult errors, and the first GraphQL
 * error on the response takes precedence over the exception's own message.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.MetricsMapper
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.data.SearchPlayersQuery
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * Runs the player query; every player returned is marked as connected.
 */
class MetricsSearch(
    private val repository: GraphQLRepository,
    private val searchTerm: String,
    private val ownerId: String,
    private val gameId: String
) {
    /**
     * Built once per instance; the search term and game id are passed at execute time rather than
     * held in the query.
     */
    private val query = SearchPlayersQuery()

    suspend fun search(): NetflixResult<List<SocialPlayer>> {
        // Declared outside the try so the catch block can still read server errors when execute
        // returned but dataAssertNoErrors threw; it stays null if execute itself threw.
        var response: ApolloResponse<SearchPlayersQuery.Data>? = null
        try {
            response = repository.execute(query, searchTerm, gameId)
            // dataAssertNoErrors throws when the response carries errors, which sends control to
            // the catch; a null anywhere along the chain yields error code -1 instead.
            val edges = response.dataAssertNoErrors.search()?.connection()?.edges()
                ?: return NetflixResult.withError(
                    -1,
                    "Empty response from server"
                )

            val result = mutableListOf<SocialPlayer>()
            // Players keep the server's edge order, and an empty edge list gives a successful
            // empty result.
            edges.forEach { edge ->
                val node = edge.node()
                val presence =
                    MetricsMapper.presenceStatusOf(node.fragments().playerFragment()?.presence())

                result.add(
                    SocialPlayer(
                        ownerId = ownerId,
                        displayName = node.user().displayName(),
                        relationship = SocialRelationship.CONNECTED,
                        avatarUrl = node.user().avatar()?.image()?.url(),
                        activityStatus = node.user().presence()?.status()?.value().toString(),
                        presence = presence,
                        lastSeen = MetricsMapper.timestampOf(
                            presence,
                            node.fragments().playerFragment()?.lastSeen().toString()
                        ),
                        platform = node.fragments().playerFragment()?.game()?.platform()
                            ?.platformName(),
                        rank = node.fragments().playerFragment()?.game()?.platform()?.rank(),
                        resourceEntityId = MetricsMapper.parseId(edge.cursor().toString()),
                        evidence = emptyList(),
                        season = edge.extras()
                    )
                )
            }
            return NetflixResult.withData(result)
        } catch (e: ApolloException) {
            var statusCode = -1
            if (e is ApolloNetworkException) statusCode = -7
            var errorMessage = e.localizedMessage

            if (response != null && response.errors?.isNotEmpty() == true) {
                val error = response.errors!![0]
                // A size limit rejection has its own code, any other server error maps to -7
                statusCode = if (error.extensions?.get("reason") == "INPUT_EXCEEDED_SIZE_LIMIT") {
                    -2001
                } else {
                    -7
                }
                errorMessage = error.message
            }

            return NetflixResult.withError(statusCode, errorMessage)
        }
    }

    companion object
}
