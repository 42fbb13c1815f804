package com.netflix.games.social.d

import com.netflix.games.NetflixResult
import com.netflix.games.social.db.SocialNotificationState
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.games.social.db.toSocialPlayer
import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.ui.models.SocialPlayer

/** The server's list as the database hands its players out (none notified of yet), or the server's error as it came. */
internal object SocialResultMapper {
    fun map(result: NetflixResult<List<SocialPlayerServerEntry>>): NetflixResult<List<SocialPlayer>> =
        result.error?.let { NetflixResult.withError(it) }
            ?: NetflixResult.withData(result.data.orEmpty().map { SocialPlayerEntry.fuseDbAndServerData(it, null, SocialNotificationState.NONE).toSocialPlayer() })
}
