package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.b.SocialUiAgentImpl
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Gives runPlayerOperation the network request for this player and the local database step that records
 * the invite.
 */
internal suspend fun SocialUiAgentImpl.sendPlayerInvite(
    playerId: String,
    userAgent: UserAgent
): NetflixResult<SocialOperationResult> =
    runPlayerOperation(playerId, userAgent, { client, id ->
        SocialOperationRequest(client, id).execute()
    }, { db, entry ->
        db.invitePlayer(entry)
    })
