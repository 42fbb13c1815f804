/*
 * Sends one block mutation through the GraphQL client and turns each outcome into a NetflixResult,
 * so Apollo exceptions stop here: the success branch gives the blocked id, and other branches and
 * thrown errors give error codes.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation
import com.netflix.nfgsdk.internal.graphql.data.type.AddPlayerBlockInput

/** Blocks [playerId] for the current player; a refusal answers -1 with the server's description, an unreachable server -7, an unusable reply -1. */
internal class BlockPlayerRequest(private val client: GraphQLClient, private val playerId: String) {
    suspend fun execute(): NetflixResult<SocialOperationResult> = try {
        // dataOrThrow throws an ApolloException when the reply carries no data, and the last catch
        // turns that into -1.
        val outcome = client.execute(NgpPlayerPrivacyAddBlockMutation(AddPlayerBlockInput(playerId))).dataOrThrow().ngpPlayerPrivacy_addPlayerBlock
        if (outcome.onSuccess != null) NetflixResult.withData(SocialOperationResult(playerId))
        else NetflixResult.withError(-1, outcome.onSelfError?.description ?: outcome.onDuplicate?.description ?: outcome.onNotFound?.description)
    } catch (e: ApolloNetworkException) {
        // Must come before the ApolloException catch, its superclass, or network failures would
        // come out as -1.
        NetflixResult.withError(-7, e.localizedMessage)
    } catch (e: ApolloException) {
        NetflixResult.withError(-1, e.localizedMessage)
    }
}
