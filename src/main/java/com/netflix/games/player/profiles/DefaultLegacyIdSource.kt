/*
 * Answers a game's requests for its legacy gamer profile ID and access token, using values fixed
 * at construction and checking game config through the config agent first. Every call reports to
 * metrics. The ID path reports one success or failure. The token path reports a request under a
 * fresh UUID, then the result with its elapsed clock time, so both reports share that request ID.
 * Error code -9 means the game lacks the feature, and -1 means the stored value is null.
 */
package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult
import com.netflix.games.internal.Clock
import com.netflix.games.internal.SystemClock
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.nfgsdk.internal.identity.IdentityProvider
import com.netflix.nfgsdk.internal.playeridentity.LegacyIdMetrics
import java.util.UUID

internal class DefaultLegacyIdSource(
    private val profileId: String?,
    private val accessToken: String?,
    private val metrics: LegacyIdMetrics,
    private val identity: IdentityProvider,
    private val configAgent: SdkConfigAgent,
    private val clock: Clock = SystemClock,
) : LegacyIdSource {
    override fun getLegacyGamerProfileId(): NetflixResult<String> {
        // The config check runs before the null check, so a game without the feature gets -9 even
        // when a profile ID exists.
        if (!configAgent.supportsLegacyGamerProfileId()) {
            metrics.reportProfileIdFailure(
                StatusCode.LEGACY_GAMER_PROFILE_ID_NOT_SUPPORTED.intValue().toString(),
                StatusCode.LEGACY_GAMER_PROFILE_ID_NOT_SUPPORTED.toString(),
                identity.currentIdentity(),
            )
            return NetflixResult.withError(
                -9,
                "Legacy gamer profile ID is not configured for this game",
            )
        }
        if (profileId == null) {
            metrics.reportProfileIdFailure(
                StatusCode.GAMER_PROFILE_ID_CREATION_FAILURE.intValue().toString(),
                StatusCode.GAMER_PROFILE_ID_CREATION_FAILURE.toString(),
                identity.currentIdentity(),
            )
            return NetflixResult.withError(
                -1,
                "Gamer profile ID is not available",
            )
        }
        metrics.reportProfileIdSuccess(identity.currentIdentity())
        return NetflixResult.withData(profileId)
    }

    override fun getLegacyGamerAccessToken(): NetflixResult<String> {
        val requestId = UUID.randomUUID().toString()
        // Elapsed time is clock.now() minus this start, so 1004 minus 1000 reports 4. It also
        // counts the requested-report call that follows.
        val startMs = clock.now()
        metrics.reportAccessTokenRequested(requestId, identity.currentIdentity())
        val result = when {
            !configAgent.supportsLegacyGamerAccessToken() -> NetflixResult.withError(
                -9,
                "Legacy gamer access token is not configured for this game",
            )
            accessToken == null -> NetflixResult.withError(
                -1,
                "Gamer access token is not available",
            )
            else -> NetflixResult.withData(accessToken)
        }
        // This runs for every branch, errors included, so each requested event gets a matching
        // result event with the same requestId.
        metrics.reportAccessTokenResult(
            requestId,
            identity.currentIdentity(),
            clock.now() - startMs,
            result
        )
        return result
    }
}
