package com.netflix.mediaclient.service.user

/**
 * Told by the user agent of login, logout and profile changes. Every method does nothing unless
 * overridden, so a listener overrides only the events it needs.
 */
interface UserStatusListener {
    fun onLogin() {}

    fun onLogout(logoutReason: UserAgent.LogoutReason?) {}

    fun onProfileChangeStarting(synchronous: Boolean) {}

    fun onProfileChange(success: Boolean) {}

    fun onCurrentProfileReadyToUse() {}
}
