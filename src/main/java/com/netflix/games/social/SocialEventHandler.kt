package com.netflix.games.social

import com.netflix.games.player.profiles.Profile

/**
 * Receives the social changes the SDK sees: friends and blocks added or removed, presence updates.
 */
interface SocialEventHandler {
    fun onFriendAdded(profile: Profile)

    fun onFriendRemoved(profile: Profile)

    fun onBlockAdded(profile: Profile)

    fun onBlockRemoved(profile: Profile)

    fun onPresenceUpdated(presenceInfo: PresenceInfo)
}
