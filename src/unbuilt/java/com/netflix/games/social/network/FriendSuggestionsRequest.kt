/*
 * Fetches one user's friend suggestions from the GraphQL backend and turns each into a
 * SocialGamerData marked SUGGESTED, carrying presence, current game and evidence. A single suspend
 * call runs the query: readable data becomes a success list, missing data becomes code -1, and any
 * ApolloException is mapped to an error code and message.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.SocialConverters
import com.netflix.games.social.db.SocialRelationship
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.FriendsQuery

/**
 * Class responsible for making a request to the Social Backend for the friend suggestions list.
 */
internal class FriendSuggestionsRequest(
    private val repository: GraphQLClient,
    private val userId: String,
) {

    private val query: FriendsQuery = FriendsQuery()

    /**
     * Send a request to the social backend for the friend suggestion list.
     * Additionally, parsing and conversion to appropriate data structures are performed by this worker.
     */
    suspend fun fetchFriendSuggestions(): NetflixResult<List<SocialGamerData>> {
        // Only the catch assigns this; every successful path has already returned inside the try.
        var ex: Throwable
        // Kept outside the try so the mapping below can still read GraphQL errors when
        // dataAssertNoErrors throws; it stays null if execute itself throws.
        var response: ApolloResponse<FriendsQuery.Data>? = null
        try {
            response = repository.execute(query)
            // A null me, friendSuggestions or items returns code -1 without throwing, while an
            // empty items list gives an empty success.
            val suggestions = response.dataAssertNoErrors.me?.friendSuggestions?.items
                ?: return NetflixResult.withError(-1, "Empty response from server")
            return NetflixResult.withData(suggestions.map {
                val suggestion = it.suggestion
                val presenceStatus = SocialConverters.toPresenceStatus(suggestion.presence.details?.status)
                // With no createdAt, relationshipTimestamp stays null instead of parsing a string.
                val suggestedAt = suggestion.metadata.info.createdAt?.toString()?.let { createdAt ->
                    SocialConverters.parseTimestamp(createdAt)
                }

                SocialGamerData(
                    userId,
                    suggestion.gamerProfile.gamerId,
                    SocialRelationship.SUGGESTED,
                    suggestion.gamerProfile.avatar?.image?.url,
                    suggestion.gamerProfile.handle?.current?.value.toString(),
                    presenceStatus,
                    SocialConverters.parsePresenceTimestamp(
                        presenceStatus,
                        suggestion.presence.details?.updatedAt.toString()
                    ),
                    suggestion.presence.details?.activity?.game?.name,
                    suggestion.presence.details?.activity?.game?.id,
                    null,
                    relationshipTimestamp = suggestedAt,
                    evidence = SocialConverters.toSocialEvidence(suggestion.evidence),
                )
            })
        } catch (e: ApolloException) {
            ex = e
        }

        // Defaults to -1; a network failure becomes -7.
        var code: Int = -1
        if (ex is ApolloNetworkException) {
            code = -7
        }
        // Replaced below by the first server error's message when the response carried errors.
        var msg = ex.localizedMessage

        // Server-side errors map to -7, or to -2001 when the server rejected the input size
        if (response?.errors?.isNotEmpty() == true) {
            // Only the first error decides the result: reason INPUT_EXCEEDED_SIZE_LIMIT gives
            // -2001, any other reason gives -7, overriding the code set above.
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
