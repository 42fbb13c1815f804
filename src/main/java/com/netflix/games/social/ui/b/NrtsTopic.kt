/*
 * Holds the NRTS topic names the social handler subscribes to for the current player, one
 * subscription and one event stream per entry, because the handler maps every entry's topic string
 * into its topic list.
 */
package com.netflix.games.social.ui.b

/**
 * Enum class representing different types of NRTS topics for social features
 */
internal enum class NrtsTopic(val topic: String) {
    NRTS_TOPIC_BLOCKED(topic = "ngp-player-blocked"),
    NRTS_TOPIC_UNBLOCKED(topic = "ngp-player-unblocked"),
    NRTS_TOPIC_INVITE_RECEIVED(topic = "ngp-player-friendship-invite-received"),
    NRTS_TOPIC_INVITE_ACCEPTED(topic = "ngp-player-friendship-invite-accepted"),
    NRTS_TOPIC_INVITE_WITHDRAWN(topic = "ngp-player-friendship-invite-withdrawn"),
    NRTS_TOPIC_FRIENDSHIP_REMOVED(topic = "ngp-player-friendship-removed"),
    NRTS_TOPIC_PRESENCE_EVENT(topic = "ngp-player-presence"),
}
