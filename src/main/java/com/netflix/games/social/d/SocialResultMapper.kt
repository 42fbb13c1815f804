/*
 * Converts server player entries into SocialPlayer results by fusing each with no stored row and
 * the NONE notification state, so every result looks freshly fetched.
 */
package com.netflix.games.social.d

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialNotificationState
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.toSocialPlayer
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.ui.models.SocialPlayer

/** The server's players as the database hands them out (none notified of yet), or the server's error as it came. */
internal object SocialResultMapper {
    /**
     * An error wins even if data is also present; no error and null data give an empty list.
     */
    fun toPlayerListResult(result: NetflixResult<List<SocialPlayerServerEntry>>): NetflixResult<List<SocialPlayer>> =
        result.error?.let { NetflixResult.withError(it) }
            ?: NetflixResult.withData(result.data.orEmpty().map(::toPlayer))

    /**
     * Here data wins instead, and a result with neither becomes -1 with no message.
     */
    fun toPlayerResult(result: NetflixResult<SocialPlayerServerEntry>): NetflixResult<SocialPlayer> =
        result.data?.let { NetflixResult.withData(toPlayer(it)) }
            ?: NetflixResult.withError(result.error ?: com.netflix.games.Error(-1, null))

    private fun toPlayer(entry: SocialPlayerServerEntry) =
        SocialPlayerEntry.fuseDbAndServerData(entry, null, SocialNotificationState.NONE).toSocialPlayer()
}
