/*
 * Declares the social calls a game can make: reads and removals answer through a Callback, the
 * modal calls only open UI for a player id, and a SocialEventHandler receives events between its
 * register and unregister calls.
 */
package com.netflix.games.social

import com.netflix.games.Callback
import com.netflix.games.player.profiles.Profile

/** The player's social graph: friends, blocks, presence, the social modals and social events. */
interface SocialApi {
    fun getFriends(callback: Callback<List<Profile>>)

    fun removeFriend(playerId: String, callback: Callback<String>)

    fun showSocialModal(playerId: String)

    fun showBlockPlayerModal(playerId: String)

    fun showReportPlayerModal(playerId: String)

    fun getBlocks(callback: Callback<List<Profile>>)

    fun getPresenceInfo(playerIds: List<String>, callback: Callback<Map<String, PresenceInfoResult>>)

    fun registerEventHandler(handler: SocialEventHandler)

    fun unregisterEventHandler(handler: SocialEventHandler)
}
