package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.data.GamesDataStore
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.ProfileCacheAgent
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.identity.IdentityProvider
import com.netflix.nfgsdk.internal.playeridentity.LegacyIdMetrics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The profiles API's current profile: the user agent's signed-in profile, with its legacy gamer
 * profile id and token as the SDK config allows them; a preferred language is kept on that profile.
 */
internal class ProfileMetricsSource(
    private val netflixPlatform: NetflixPlatform,
    private val userAgent: UserAgent,
    private val profileCache: ProfileCacheAgent,
    private val config: SdkConfigAgent,
    private val clLogger: ClLogger,
    private val dataStore: GamesDataStore,
) : ProfileStore {
    private val scope = CoroutineScope(Dispatchers.IO)

    override fun getCurrentProfile(): NetflixResult<CurrentProfile> {
        val profile = userAgent.getCurrentProfile() ?: return NetflixResult.withError(-1, "No profile is signed in")
        val playerId = userAgent.currentPlayerId?.takeIf { it.isNotEmpty() } ?: profile.profileGuid
        val legacyIds = DefaultLegacyIdSource(
            profile.gamerProfileId,
            profile.gamerAccessToken,
            LegacyIdMetrics(),
            IdentityProvider { userAgent.currentPlayerId },
            config,
        )
        return NetflixResult.withData(LegacyGamerProfile(playerId, profile.avatarUrl, null, legacyIds))
    }

    /** Switches to the account's profile [profileId] (one without a PIN); the user agent tells the listeners. */
    override fun selectProfile(profileId: String) {
        scope.launch { userAgent.selectProfile(profileId, null) }
    }

    override fun save(language: String) = userAgent.setPreferredLanguage(language)
}
