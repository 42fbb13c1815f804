/*
 * Fetches a single player by handle and maps the result onto a SocialPlayer owned by requesterId.
 * The query is built once in the constructor with only the handle variable set, so lookup()
 * repeats the same request. The returned object is dispatched on its GraphQL typename: a Player is
 * converted using MetricsMapper for presence, relationship, ids and evidence. The not-found type,
 * the lookup-failed type and any unknown type become NetflixResult errors. Apollo exceptions are
 * mapped as in the search, taking the first server error when a response exists.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.MetricsMapper
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.nfgsdk.internal.graphql.data.PlayerByHandleQuery
import com.netflix.nfgsdk.internal.graphql.data.type.ErrorTypes
import com.netflix.nfgsdk.internal.graphql.data.type.LookupErrorTypes
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerByHandleVariables
import com.netflix.nfgsdk.internal.graphql.data.type.TypeNames
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

/**
 * Looks up a player by handle.
 */
class PlayerLookup(
    private val repository: GraphQLRepository,
    private val requesterId: String,
    handle: String
) {

    /**
     * The first variable is left absent; presentIfNotNull marks the handle as present because the
     * parameter is non-null.
     */
    private val query = PlayerByHandleQuery(
        variables = PlayerByHandleVariables(Optional.Absent, Optional.presentIfNotNull(handle))
    )

    /**
     * @return a NetflixResult containing the player found for the handle
     */
    suspend fun lookup(): NetflixResult<SocialPlayer> {
        // Kept outside the try so the catch can inspect response.errors after dataAssertNoErrors
        // throws; it stays null if execute threw.
        var response: ApolloResponse<PlayerByHandleQuery.Data>? = null
        try {
            response = repository.execute(query)
            val graphQlPlayer = response.dataAssertNoErrors.playerByHandle()
                ?: return NetflixResult.withError(
                    -1,
                    "Empty response from server"
                )
            // The typename tells a player apart from the error types; each branch compares it with
            // the name string of one generated type.
            when (graphQlPlayer.typename()) {
                TypeNames.Player.type().name -> {

                    // Metrics holds the presence, friends, viewer and stats data that the mapping
                    // below reads.
                    val metrics = graphQlPlayer.metrics()!!
                    val presence =
                        MetricsMapper.presenceStatusOf(metrics.fragments().playerFragment()?.presence())
                    // Relationship is derived from the friend nodes, the viewer's friendship
                    // status and the state of the last stats update, whereas the search always
                    // sets it to connected.
                    val relationship = MetricsMapper.relationshipOf(
                        metrics.friends().items().map { it.node() },
                        metrics.viewer().friendship().status(),
                        metrics.stats().lastUpdate().state()
                    )

                    // The player id comes from the value of the last stats update and is parsed
                    // only when present, so playerId stays null otherwise; resourceEntityId is
                    // always null for a lookup.
                    val playerId = metrics.stats().lastUpdate().value()
                        ?.toString()

                    return NetflixResult.withData(
                        SocialPlayer(
                            ownerId = requesterId,
                            displayName = metrics.user().displayName(),
                            relationship = relationship,
                            avatarUrl = metrics.user().avatar()?.image()?.url(),
                            activityStatus = metrics.user().presence()?.status()
                                ?.value().toString(),
                            presence = presence,
                            lastSeen = MetricsMapper.timestampOf(
                                presence,
                                metrics.fragments().playerFragment()?.lastSeen().toString()
                            ),
                            platform = metrics.fragments().playerFragment()?.game()?.platform()
                                ?.platformName(),
                            rank = metrics.fragments().playerFragment()?.game()?.platform()?.rank(),
                            resourceEntityId = null,
                            playerId = playerId?.let { MetricsMapper.parseId(it) },
                            evidence = MetricsMapper.evidenceOf(metrics.friends())
                        )
                    )
                }

                // Each error type maps to its own StatusCode value, but all of them share the same
                // message text.
                ErrorTypes.PlayerNotFound.type().name -> return NetflixResult.withError(
                    StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.code(),
                    "Empty response from server"
                )

                LookupErrorTypes.PlayerLookupFailed.type().name -> return NetflixResult.withError(
                    StatusCode.SOCIAL_INTERNAL_PLAYER_LOOKUP_FAILED.code(),
                    "Empty response from server"
                )

                else -> {
                    Log.d(TAG, "Unknown type ${graphQlPlayer.typename()} returned")
                    return NetflixResult.withError(
                        -1,
                        "Unknown type ${graphQlPlayer.typename()} returned"
                    )
                }
            }
        } catch (e: ApolloException) {
            var statusCode = -1
            if (e is ApolloNetworkException) statusCode = -7
            var errorMessage = e.localizedMessage

            // Server errors on the response override the exception's code and message, and only
            // the first error is examined.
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

    companion object {
        private const val TAG = "nf_social_playerByHandleRequest"
    }

}
