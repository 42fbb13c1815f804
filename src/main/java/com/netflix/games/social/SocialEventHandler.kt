package com.netflix.games.social

import com.netflix.games.player.profiles.Profile

/** The game's listener for friend, block and presence changes. */
interface SocialEventHandler {
    fun onFriendAdded(profile: Profile)

    fun onFriendRemoved(profile: Profile)

    fun onBlockAdded(profile: Profile)

    fun onBlockRemoved(profile: Profile)

    fun onPresenceUpdated(presenceInfo: PresenceInfo)
}
