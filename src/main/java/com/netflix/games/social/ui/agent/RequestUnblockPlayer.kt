/*
 * Sends an unblock request by building an UnblockPlayerRequest for the player ID on the given
 * GraphQL client and returning its executed NetflixResult unchanged.
 */
package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.network.UnblockPlayerRequest
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

internal suspend fun requestUnblockPlayer(client: GraphQLClient, playerId: String): NetflixResult<SocialOperationResult> =
    UnblockPlayerRequest(client, playerId).execute()
