package com.netflix.games.social.db

import com.netflix.games.social.MetricsCreator
import com.netflix.games.social.ui.models.SocialPlayer

/**
 * Entries missing a handle or an avatarUrl are dropped, so the result can be shorter than the
 * input. Order is kept.
 */
internal fun List<SocialPlayerEntry>.toSocialPlayers(): List<SocialPlayer> {
    return this.filter { it.handle != null && it.avatarUrl != null }
        .map { it.toSocialPlayer() }
}

internal fun SocialPlayerEntry.toSocialPlayer(): SocialPlayer {
    return SocialPlayer(
        uid = this.ucid,
        handle = this.handle,
        avatarUrl = this.avatarUrl,
        metric = MetricsCreator.fromPresence(this.presence),
        socialEvidences = this.socialEvidences,
        relationship = this.relationship,
        presenceActivity = this.presenceAppTitle,
        presenceAppId = this.presenceAppId,
        playerBlockedTimestamp = this.playerBlockedTimestamp
    )
}
