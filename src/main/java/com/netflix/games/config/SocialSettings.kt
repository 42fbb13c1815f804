package com.netflix.games.config

/** The social settings the blocked-players sync reads: whether the lists are synced with the server. */
fun interface SocialSettings {
    fun isSyncEnabled(): Boolean
}
