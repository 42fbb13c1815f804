package com.netflix.games.player.profiles

/** The current profile as the profiles API reads it, and where a preferred language it was given is kept. */
interface ProfileStore : CurrentProfileSource {
    fun currentProfile() = getCurrentProfile()

    fun save(language: String)
}
