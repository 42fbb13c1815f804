package com.netflix.mediaclient.service

import com.netflix.games.player.profiles.Profile
import java.util.concurrent.ConcurrentHashMap

/** The players' profiles the SDK has seen, by player id, for the profiles API's lookups. */
class ProfileCacheAgent {
    private val profiles = ConcurrentHashMap<String, Profile>()

    fun put(profile: Profile) {
        profiles[profile.playerId] = profile
    }

    fun get(playerId: String): Profile? = profiles[playerId]
}
