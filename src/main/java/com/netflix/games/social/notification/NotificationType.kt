/*
 * Kinds of social notification: an invite received, or a sent invite accepted.
 */
package com.netflix.games.social.notification

enum class NotificationType {
    INCOMING_INVITE,
    OUTGOING_INVITE_ACCEPTED
}
