/*
 * Sends a block request by building a BlockPlayerRequest for the player ID on the given GraphQL
 * client and returning its executed NetflixResult unchanged.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.BlockPlayerRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

internal suspend fun requestBlockPlayer(client: GraphQLClient, playerId: String): NetflixResult<SocialOperationResult> =
    BlockPlayerRequest(client, playerId).execute()
