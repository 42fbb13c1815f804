package com.netflix.games.social.ui.agent

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.b.SocialUiAgentImpl
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Runs the unblock operation with its network request and its database update.
 */
internal suspend fun SocialUiAgentImpl.unblockPlayerOperation(
    userAgent: UserAgent,
    playerId: String
): NetflixResult<SocialOperationResult> = runPlayerOperation(playerId, userAgent, ::requestUnblockPlayer,
    ::unblockPlayerInDatabase)
