package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.withContext

/**
 * Logs out and handles its responses.
 */
internal suspend fun MenuSettingsViewModel.logoutSuspending() {
    val response = menuRepository.logout()
    // Logout runs on the caller's context. Only the response handling switches to mainContext.
    withContext(mainDispatcher) {
        handleLogoutResponse(response, response.message)
    }
}
