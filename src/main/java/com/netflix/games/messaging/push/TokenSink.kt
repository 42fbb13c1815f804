package com.netflix.games.messaging.push

/** Told the push token with the notification permission and login state each time one changes. */
interface TokenSink {
    suspend fun onToken(token: String, hasPermission: Boolean, isLoggedIn: Boolean)
}
