/*
 * Serves profile lookups and preferred-language changes for the signed-in user through the user
 * agent. A listener registered at construction forwards each successful profile change to the
 * game's handlers as the current Profile. getProfiles refreshes the profile cache from all the
 * account's profiles before answering. The language calls need a current profile and run a GraphQL
 * mutation. They map an ApolloException to -7 and a server refusal or empty answer to -1.
 */
package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult
import com.netflix.games.cl.ClLogger
import com.netflix.games.data.GamesDataStore
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.ProfileCacheAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.apollographql.apollo.exception.ApolloException
import com.netflix.nfgsdk.internal.graphql.data.ResetPreferredLanguageMutation
import com.netflix.nfgsdk.internal.graphql.data.SavePreferredLanguageMutation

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
        // Registered in init so that changes are forwarded from construction on. A handler added
        // later only hears of changes after it is added.
        userAgent.addListener(object : UserStatusListener {
            override fun onProfileChange(success: Boolean) {
                // A failed change, or one that leaves no current player, notifies nobody.
                if (success) currentPlayer()?.let { handlers.notifyProfileUpdated(it) }
            }
        })
    }

    /**
     * Null unless there is both a current profile and a non-empty player id; the id comes from the
     * user agent, the handle from the profile.
     */
    private fun currentPlayer(): Profile? {
        val profile = userAgent.getCurrentProfile() ?: return null
        val playerId = userAgent.currentPlayerId?.takeIf { it.isNotEmpty() } ?: return null
        return Profile(playerId, profile.fullHandle)
    }

    override fun addProfileListener(profileEventHandler: ProfileEventHandler) = handlers.addHandler(profileEventHandler)

    override fun removeProfileListener(profileEventHandler: ProfileEventHandler) = handlers.removeHandler(profileEventHandler)

    override suspend fun getCurrentProfileId(): NetflixResult<String> =
        currentPlayer()?.let { NetflixResult.withData(it.playerId) } ?: NetflixResult.withError(-1, "No profile is signed in")

    /**
     * Matches on ucid, and the first match wins. An unknown id gives -1 with the id in the
     * message.
     */
    override suspend fun getProfileName(profileId: String): NetflixResult<String> =
        userAgent.getAllProfiles().firstOrNull { it.ucid == profileId }?.let { NetflixResult.withData(it.profileName) }
            ?: NetflixResult.withError(-1, "No profile $profileId")

    /** Each asked player id maps to its profile, or to a failure when no profile of it is known. */
    override suspend fun getProfiles(set: Set<ProfileAttribute>): NetflixResult<Map<String, ProfileResult>> {
        // Skips profiles with an empty ucid, since they could not be keyed. Every other profile is
        // put again on each call, so the cache holds the latest handles.
        userAgent.getAllProfiles().filter { it.ucid.isNotEmpty() }.forEach { profileCache.put(Profile(it.ucid, it.fullHandle)) }
        // For example, ids {"a","b"} with only "a" cached give a success for "a" and failure(-1)
        // for "b". Two attributes with the same value collapse to one entry, the last one.
        return NetflixResult.withData(set.associate { id ->
            id.value to (profileCache.get(id.value)?.let { ProfileResults.success(it) } ?: ProfileResults.failure(-1))
        })
    }

    /** The server saves the player's language for this game; a refusal answers -1 with its description. */
    override suspend fun setPreferredLanguage(preferredLanguage: String): NetflixResult<String> {
        if (userAgent.getCurrentProfile() == null) return NetflixResult.withError(-1, "No profile is signed in")
        val outcome = try {
            // A null data or field leaves outcome null, which falls through below to -1 with a
            // null message.
            userAgent.graphQLRepository.execute(SavePreferredLanguageMutation(preferredLanguage)).data?.ngpPlayer_savePreferredLanguage
        } catch (e: ApolloException) {
            // Returns from the whole function; only ApolloException is caught, so other exceptions
            // propagate.
            return NetflixResult.withError(-7, e.localizedMessage)
        }
        // The error text is the invalid-language description when present, else the generic
        // error's description, else null.
        val saved = outcome?.onNGPPlayer_SavePreferredLanguageSuccess?.preferredLanguageForGame
            ?: return NetflixResult.withError(-1, outcome?.onNGPPlayer_PreferredLanguageInvalidError?.description
                ?: outcome?.onNGPPlayer_SavePreferredLanguageError?.description)
        return NetflixResult.withData(saved)
    }

    /** The server drops the preferred language and gives the one in force, the game's default. */
    override suspend fun resetPreferredLanguage(): NetflixResult<String> {
        if (userAgent.getCurrentProfile() == null) return NetflixResult.withError(-1, "No profile is signed in")
        val outcome = try {
            userAgent.graphQLRepository.execute(ResetPreferredLanguageMutation()).data?.ngpPlayer_resetPreferredLanguage
        } catch (e: ApolloException) {
            return NetflixResult.withError(-7, e.localizedMessage)
        }
        // As in setPreferredLanguage, a missing success branch gives -1 with the error description
        // or null.
        val language = outcome?.onNGPPlayer_ResetPreferredLanguageSuccess?.preferredLanguageForGame
            ?: return NetflixResult.withError(-1, outcome?.onNGPPlayer_ResetPreferredLanguageError?.description)
        return NetflixResult.withData(language)
    }
}
