package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.b.SocialUiAgentImpl
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient

/**
 * Sends the operation on [playerId] to the server with [request]; once the server accepted it,
 * [store] gives the current profile's stored player (a new entry if none) its new relation.
 */
internal suspend fun SocialUiAgentImpl.runPlayerOperation(
    playerId: String,
    userAgent: UserAgent,
    request: suspend (GraphQLClient, String) -> NetflixResult<SocialOperationResult>,
    store: suspend (SocialDatabaseManager, SocialPlayerEntry) -> Unit,
): NetflixResult<SocialOperationResult> {
    val result = request(userAgent.graphQLRepository, playerId)
    if (result.data != null) storeRelation(playerId) { store(databaseManager, it) }
    return result
}
