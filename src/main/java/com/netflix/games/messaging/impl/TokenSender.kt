package com.netflix.games.messaging.impl

/** Sends the push token to the server with the player's notification setting and the onboarding state. */
interface TokenSender {
    suspend fun send(token: String, notificationsEnabled: Boolean, onboarding: Boolean)
}
