/*
 * Turns stored SocialPlayerEntry rows into SocialPlayer UI models and computes the notification
 * state an entry moves to when a real-time relationship event arrives.
 */
package com.netflix.games.social.db

import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.models.toAvailability

/**
 * Entries lacking a handle or avatar URL are dropped, keeping order; three entries with one null
 * avatarUrl give two players.
 */
internal fun List<SocialPlayerEntry>.toSocialPlayers(): List<SocialPlayer> {
    return this.filter { it.handle != null && it.avatarUrl != null }
        .map { it.toSocialPlayer() }
}

/**
 * ucid becomes the player id; profileUcid and notificationState are not carried over.
 */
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

/**
 * The notification state after a real-time relationship event, by the same rules as
 * SocialNotificationState.onServerEntry: a new invite or a new friend is to be notified unless it
 * already was; any other relationship needs no notification.
 */
internal fun onNrtsEvent(current: SocialNotificationState, relationship: SocialRelationship): SocialNotificationState =
    when (relationship) {
        // An invite already notified or acknowledged keeps its state; for example current NONE
        // becomes NOTIFY_ON_INCOMING_INVITE.
        SocialRelationship.INCOMING_INVITE, SocialRelationship.MUTUAL_INVITE ->
            if (current == SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE ||
                current == SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED
            ) current else SocialNotificationState.NOTIFY_ON_INCOMING_INVITE
        // Current NOTIFY_ON_INCOMING_INVITE becomes NOTIFY_ON_OUTGOING_INVITE_ACCEPTED, while an
        // acknowledged incoming invite stays as it is.
        SocialRelationship.CONNECTED ->
            if (current == SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED ||
                current == SocialNotificationState.NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED ||
                current == SocialNotificationState.NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED
            ) current else SocialNotificationState.NOTIFY_ON_OUTGOING_INVITE_ACCEPTED
        else -> SocialNotificationState.NONE
    }
