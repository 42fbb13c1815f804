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

    /** The current profile became another one (a switch or a new login). */
    fun onUserProfileChanged() {}

    /** A guest's progress moved to the member account. */
    fun onAccountTransferred() {}
}
