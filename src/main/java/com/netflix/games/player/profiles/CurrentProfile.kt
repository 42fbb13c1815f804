package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

/** The profile playing now; its legacy gamer profile id and access token come from the subclass. */
abstract class CurrentProfile(
    val profileId: String,
    val avatar: String?,
    val confidence: String?,
) {
    abstract fun getLegacyGamerProfileId(): NetflixResult<String>

    abstract fun getLegacyGamerAccessToken(): NetflixResult<String>
}
