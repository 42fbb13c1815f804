package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

/**
 * Current profile whose legacy gamer profile ID and access token come from a [LegacyIdSource].
 */
class LegacyGamerProfile internal constructor(
    profileId: String,
    avatar: String?,
    confidence: String?,
    private val source: LegacyIdSource,
) : CurrentProfile(profileId, avatar, confidence) {

    /**
     * Both getters forward to the source unchanged; the profile fields given to the base class
     * play no part in them.
     */
    override fun getLegacyGamerProfileId(): NetflixResult<String> {
        return source.getLegacyGamerProfileId()
    }

    override fun getLegacyGamerAccessToken(): NetflixResult<String> {
        return source.getLegacyGamerAccessToken()
    }
}
