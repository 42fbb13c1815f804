package com.netflix.games.social.db

import com.netflix.games.social.network.SocialPlayerServerEntry
import com.netflix.games.social.notification.NotificationType

/**
 * Denotes the state of notifications to/from a player.
 */
internal enum class SocialNotificationState(val value: Int) {
    // Default state of no notification required
    NONE(0),

    // State denoting acceptable to notify about an incoming invite
    NOTIFY_ON_INCOMING_INVITE(1),

    // State denoting acceptable to notify about invite accepted
    NOTIFY_ON_OUTGOING_INVITE_ACCEPTED(2),

    // State denoting already notified about an incoming invite, but not acknowledged yet
    NOTIFIED_ON_INCOMING_INVITE(4),

    // State denoting already notified about invite accepted, but not acknowledged yet
    NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED(5),

    // State denoting notification about an incoming invite acknowledged and blocked for future notifications
    NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED(6),

    // State denoting notification about invite accepted acknowledged and blocked for future notifications
    NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED(7);

    /**
     * Returns the state after a notification of the given type was shown.
     */
    fun onNotified(notificationType: NotificationType): SocialNotificationState {

        // Both acknowledged states are final for onNotified, whatever the notification type.
        if (this == NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED
            || this == NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED
        ) {
            // Player is already notified, no action required
            return this
        }

        return when (notificationType) {
            NotificationType.INCOMING_INVITE -> {
                if (this == NOTIFY_ON_OUTGOING_INVITE_ACCEPTED) {
                    // A pending outgoing-invite-accepted notification keeps its state
                    this
                } else {
                    NOTIFIED_ON_INCOMING_INVITE
                }
            }

            // Any other state moves here, including NONE and the incoming-invite states.
            NotificationType.OUTGOING_INVITE_ACCEPTED -> NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED
        }
    }

    /**
     * After an invite is rejected: a rejected invite counts as acknowledged, so a later sync does
     * not notify it again; otherwise the state stays.
     */
    fun onRejectInvite(newRelationship: SocialRelationship): SocialNotificationState =
        if (newRelationship == SocialRelationship.NONE) NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED else this

    companion object {
        const val TAG = "nf_SocialNotificationState"

        /**
         * Given the server entry, compute what notification state should be set for that entry
         */
        @Suppress("ReturnCount")
        fun onServerEntry(
            existingEntry: SocialPlayerEntry?,
            serverEntry: SocialPlayerServerEntry
        ): SocialNotificationState {

            val relationship = serverEntry.socialRelationship
            val existingNotificationState = existingEntry?.notificationState
            // A non-null readAt from the server counts as acknowledged. So does an
            // existing acknowledged state of either kind. For example, an entry in
            // NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED that becomes CONNECTED goes to
            // NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED.
            val isAcknowledged = serverEntry.readAt != null ||
                existingNotificationState == NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED ||
                existingNotificationState == NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED

            // With no stored entry, isAcknowledged depends only on the server's
            // readAt.
            if (existingEntry == null) {
                when (relationship) {
                    SocialRelationship.MUTUAL_INVITE, SocialRelationship.INCOMING_INVITE ->
                        return if (isAcknowledged) {
                            NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED
                        } else {
                            NOTIFY_ON_INCOMING_INVITE
                        }

                    SocialRelationship.CONNECTED ->
                        return if (isAcknowledged) {
                            NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED
                        } else {
                            NOTIFY_ON_OUTGOING_INVITE_ACCEPTED
                        }
                    else -> return NONE
                }
            } else {
                // Any relationship other than an invite or CONNECTED resets the state to NONE and
                // discards the stored one.
                when (relationship) {
                    SocialRelationship.MUTUAL_INVITE, SocialRelationship.INCOMING_INVITE ->
                        // An acknowledged notification is not shown again
                        return if (existingNotificationState == NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED || isAcknowledged) {
                            NOTIFIED_ON_INCOMING_INVITE_ACKNOWLEDGED
                        } else if (existingNotificationState == NOTIFIED_ON_INCOMING_INVITE) {
                            // Already notified and not acknowledged yet, keep the current state
                            existingEntry.notificationState
                        } else {
                            // Not notified before
                            NOTIFY_ON_INCOMING_INVITE
                        }

                    SocialRelationship.CONNECTED ->
                        // An acknowledged notification is not shown again
                        return if (existingNotificationState == NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED || isAcknowledged) {
                            NOTIFIED_ON_OUTGOING_INVITE_ACCEPTED_ACKNOWLEDGED
                        } else if (existingEntry.relationship == SocialRelationship.OUTGOING_INVITE) {
                            NOTIFY_ON_OUTGOING_INVITE_ACCEPTED
                        } else {
                            existingEntry.notificationState
                        }

                    else -> return NONE
                }
            }
        }
    }
}
