/*
 * Wraps a SocialPlayer in one of four list item kinds, each taking its base id from the player so
 * rows can be keyed by it.
 */
package com.netflix.games.social.ui.models

/** The basic item for all social related lists. */
sealed class SocialListItem(val id: String) {

    /**
     * equals compares only socialPlayer, not the inherited id, which always follows from it.
     */
    data class BlockedPlayerItem(
        val socialPlayer: SocialPlayer,
    ) : SocialListItem(socialPlayer.id)

    data class MyFriendItem(
        val socialPlayer: SocialPlayer,
    ) : SocialListItem(socialPlayer.id)

    data class SuggestedFriendItem(
        val socialPlayer: SocialPlayer,
    ) : SocialListItem(socialPlayer.id)

    data class InviteItem(
        val socialPlayer: SocialPlayer,
    ) : SocialListItem(socialPlayer.id)
}
