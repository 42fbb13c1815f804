package com.netflix.games.player.profiles

/** The game's listener for changes of the current profile. */
interface ProfileEventHandler {
    fun onProfileUpdated(currentProfile: Profile)
}
