/*
 * Runs one social operation request built from the agent's GraphQL repository and the source
 * screen. The result, labelled with the operation's name, is passed to the runner, and whatever
 * handleResult returns is returned.
 */
package com.netflix.games.social.ui.data

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.models.SocialOperation
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Sends the operation through the agent's GraphQL repository and hands the result to the runner.
 */
internal suspend fun runSocialOperation(
    agent: UserAgent,
    profile: SocialOperation,
    sourceScreen: String,
    metrics: SocialOperationRunner,
): NetflixResult<SocialOperationResult> {
    val result = SocialOperationRequest(agent.graphQLRepository, profile, sourceScreen).execute()
    // The trailing lambda ignores both of its arguments, so no extra callback work runs.
    return metrics.handleResult(
        result,
        profile.operationName(),
        agent,
    ) { _, _ -> }
}
