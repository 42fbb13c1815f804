package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

interface ProfileRepository {
    /**
     * A handler added here keeps getting events until it is passed to removeProfileListener.
     */
    fun addProfileListener(profileEventHandler: ProfileEventHandler)

    suspend fun getCurrentProfileId(): NetflixResult<String>

    suspend fun getProfileName(profileId: String): NetflixResult<String>

    /**
     * The attribute set picks what to load, and the results are keyed by string.
     */
    suspend fun getProfiles(set: Set<ProfileAttribute>): NetflixResult<Map<String, ProfileResult>>

    fun removeProfileListener(profileEventHandler: ProfileEventHandler)

    /** Sets the current profile's preferred language; the result holds the language now in force. */
    suspend fun setPreferredLanguage(preferredLanguage: String): NetflixResult<String>

    /** Drops the current profile's preferred language; the result holds the language now in force. */
    suspend fun resetPreferredLanguage(): NetflixResult<String>
}
