package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

/** Where a current profile's legacy gamer profile id and access token come from. */
interface LegacyIdSource {
    fun getLegacyGamerProfileId(): NetflixResult<String>

    fun getLegacyGamerAccessToken(): NetflixResult<String>
}
