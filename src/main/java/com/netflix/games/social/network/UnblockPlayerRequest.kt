/*
 * Sends one remove-block mutation through the GraphQL client and maps the typed outcome to a
 * NetflixResult; Apollo exceptions, including a reply with no data from dataOrThrow, become error
 * codes here.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyRemoveBlockMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_RemovePlayerBlockInput

/** Unblocks [playerId] for the current player; a player who is not blocked answers -1, an unreachable server -7, an unusable reply -1. */
internal class UnblockPlayerRequest(private val client: GraphQLClient, private val playerId: String) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = try {
        val outcome = client.execute(NgpPlayerPrivacyRemoveBlockMutation(NGPPlayerPrivacy_RemovePlayerBlockInput(playerId))).dataOrThrow().ngpPlayerPrivacy_removePlayerBlock
        // A null unblockedId falls back to the requested id; of the failure branches only
        // block-not-found gives a description, and any other branch reports its type name.
        outcome.onNGPPlayerPrivacy_RemovePlayerBlockSuccess?.let { NetflixResult.withData(SocialOperationResult(it.unblockedId ?: playerId)) }
            ?: NetflixResult.withError(-1, outcome.onNGPPlayerPrivacy_PlayerBlockNotFoundError?.description ?: outcome.__typename)
    } catch (e: ApolloNetworkException) {
        // Ordered before the ApolloException catch, its superclass.
        NetflixResult.withError(-7, e.localizedMessage)
    } catch (e: ApolloException) {
        NetflixResult.withError(-1, e.localizedMessage)
    }
}
