package com.netflix.games.social.db

/**
 * What the player can do about another player from the social screens: the player card's
 * buttons and its menu. INVITE_SENT stands for a request already sent, which can't be acted on.
 */
enum class SocialAction {
    INVITE,
    INVITE_SENT,
    ACCEPT_INVITE,
    DECLINE_INVITE,
    REMOVE_FRIEND,
    BLOCK,
    UNBLOCK,
    REPORT,
}
