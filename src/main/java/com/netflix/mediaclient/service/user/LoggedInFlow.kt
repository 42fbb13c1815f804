package com.netflix.mediaclient.service.user

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/** Whether the user is logged in, each time the user agent reports a login or a logout. */
fun UserAgent.loggedInFlow(): Flow<Boolean> = callbackFlow {
    val listener = object : UserStatusListenerAdapter() {
        override fun onLogin() {
            trySend(true)
        }

        override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
            trySend(false)
        }
    }
    addListener(listener)
    awaitClose { removeListener(listener) }
}
