/*
 * Keeps a concurrent set of profile event handlers and passes each profile update to every
 * registered one. A handler added twice is held once.
 */
package com.netflix.games.player.profiles

import java.util.concurrent.ConcurrentHashMap

internal class ProfileEventRegistry {
    private val handlers: MutableSet<ProfileEventHandler> = ConcurrentHashMap.newKeySet()

    fun addHandler(handler: ProfileEventHandler) {
        handlers.add(handler)
    }

    fun removeHandler(handler: ProfileEventHandler) {
        handlers.remove(handler)
    }

    fun notifyProfileUpdated(profile: Profile) {
        handlers.forEach { it.onProfileUpdated(profile) }
    }
}
