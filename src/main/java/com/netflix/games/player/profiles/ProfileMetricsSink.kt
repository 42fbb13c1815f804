package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.data.GamesDataStore
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.ProfileCacheAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener

/**
 * The profiles API's repository over the user agent: the account's players by player id (kept in the
 * profile cache), the preferred language, and the game's handlers told of each change of profile.
 */
internal class ProfileMetricsSink(
    private val netflixPlatform: NetflixPlatform,
    private val userAgent: UserAgent,
    private val profileCache: ProfileCacheAgent,
    private val clLogger: ClLogger,
    private val dataStore: GamesDataStore,
) : ProfileRepository {
    private val handlers = ProfileEventRegistry()

    init {
        userAgent.addListener(object : UserStatusListener {
            override fun onProfileChange(success: Boolean) {
                if (success) currentPlayer()?.let { handlers.notifyProfileUpdated(it) }
            }
        })
    }

    private fun currentPlayer(): Profile? {
        val profile = userAgent.getCurrentProfile() ?: return null
        val playerId = userAgent.currentPlayerId?.takeIf { it.isNotEmpty() } ?: return null
        return Profile(playerId, profile.fullHandle)
    }

    override fun addProfileListener(profileEventHandler: ProfileEventHandler) = handlers.addHandler(profileEventHandler)

    override fun removeProfileListener(profileEventHandler: ProfileEventHandler) = handlers.removeHandler(profileEventHandler)

    override suspend fun getCurrentProfileId(): NetflixResult<String> =
        currentPlayer()?.let { NetflixResult.withData(it.playerId) } ?: NetflixResult.withError(-1, "No profile is signed in")

    override suspend fun getProfileName(profileId: String): NetflixResult<String> =
        userAgent.getAllProfiles().firstOrNull { it.ucid == profileId }?.let { NetflixResult.withData(it.profileName) }
            ?: NetflixResult.withError(-1, "No profile $profileId")

    /** Each asked player id maps to its profile, or to a failure when no profile of it is known. */
    override suspend fun getProfiles(set: Set<ProfileAttribute>): NetflixResult<Map<String, ProfileResult>> {
        userAgent.getAllProfiles().filter { it.ucid.isNotEmpty() }.forEach { profileCache.put(Profile(it.ucid, it.fullHandle)) }
        return NetflixResult.withData(set.associate { id ->
            id.value to (profileCache.get(id.value)?.let { ProfileResults.success(it) } ?: ProfileResults.failure(-1))
        })
    }

    override suspend fun setPreferredLanguage(preferredLanguage: String): NetflixResult<String> =
        if (userAgent.getCurrentProfile() == null) NetflixResult.withError(-1, "No profile is signed in")
        else NetflixResult.withData(preferredLanguage)

    /** The language in force once the preferred one is dropped: the game's default, else the app's. */
    override suspend fun resetPreferredLanguage(): NetflixResult<String> {
        val profile = userAgent.getCurrentProfile() ?: return NetflixResult.withError(-1, "No profile is signed in")
        return NetflixResult.withData(profile.gameDefaultLanguage ?: userAgent.getCurrentAppLanguage())
    }
}
