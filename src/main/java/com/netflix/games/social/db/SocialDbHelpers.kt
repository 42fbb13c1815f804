package com.netflix.games.social.db

import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.models.toAvailability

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
        id = this.ucid,
        handle = this.handle,
        avatarUrl = this.avatarUrl,
        status = this.presence.toAvailability(),
        socialEvidences = this.socialEvidences,
        socialRelationship = this.relationship,
        presenceAppTitle = this.presenceAppTitle,
        presenceAppId = this.presenceAppId,
        blockedTimestamp = this.playerBlockedTimestamp
    )
}
