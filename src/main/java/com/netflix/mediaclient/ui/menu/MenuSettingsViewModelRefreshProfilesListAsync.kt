package com.netflix.mediaclient.ui.menu

import kotlinx.coroutines.withContext

/**
 * Refreshes profiles list and handles its responses.
 */
internal suspend fun MenuSettingsViewModel.refreshProfilesListSuspending() {
    val response = menuRepository.refreshProfiles()
    // The refresh runs on the caller's context. Its response is handled on mainContext.
    withContext(mainDispatcher) {
        handleRefreshProfilesResponse(response)
    }
}
