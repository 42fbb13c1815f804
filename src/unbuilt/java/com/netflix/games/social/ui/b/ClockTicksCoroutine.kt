/*
 * Runs a presence request through the user agent's GraphQL repository, using a fixed presence type
 * and the injected setting scope. It then records that same scope with the metrics collector when
 * data came back.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.PresenceRequest
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope

class ClockTicksCoroutine(
    private val cache: NGPPlayerPrivacy_SettingScope,
    private val metrics: SystemMetricsCollector,
) {
    suspend operator fun invoke(userAgent: UserAgent): NetflixResult<SocialOperationResult> {
        val gqlRepo = userAgent.graphQLRepository
        val presenceRequest = PresenceRequest(gqlRepo, "GAME_PRESENCE", cache)
        val result = presenceRequest.execute()
        // Only record the value once the request returned data.
        if (result.data != null) {
            metrics.recordMetric(cache)
        }
        // The result goes back to the caller whether or not its data is null.
        return result
    }
}
