package com.netflix.games.player.profiles

import com.netflix.games.Callback
import com.netflix.games.NetflixResult

/** The player's profiles: the current one, others by player id, the preferred language and profile events. */
interface ProfilesApi {
    fun getCurrentProfile(): NetflixResult<CurrentProfile>

    fun getProfiles(playerIds: List<String>, callback: Callback<Map<String, ProfileResult>>)

    fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String>)

    fun resetPreferredLanguage(callback: Callback<String>)

    fun registerEventHandler(eventHandler: ProfileEventHandler)

    fun unregisterEventHandler(eventHandler: ProfileEventHandler)
}
