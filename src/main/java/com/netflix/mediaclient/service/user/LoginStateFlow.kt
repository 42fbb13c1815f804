package com.netflix.mediaclient.service.user

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits true whenever the user logs in and false whenever the user logs out.
 */
val UserAgent.loginStateFlow: Flow<Boolean>
    get() = callbackFlow {
        val listener = object : UserStatusListenerAdapter() {
            override fun onLogin() {
                // trySend never suspends inside the callback; if the buffer is full the value is
                // dropped.
                trySend(true)
            }

            override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
                trySend(false)
            }
        }
        addListener(listener)
        // Each collector registers its own listener, which stays registered until that collection
        // is cancelled.
        awaitClose {
            removeListener(listener)
        }
    }
