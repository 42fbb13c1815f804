package com.netflix.mediaclient.service.user

/** Answers whether the shared store holds a sign-out that this app has not followed yet. */
interface LogoutStoreCallback {
    fun onLogoutStoreRead(shouldLogout: Boolean)
}
