/*
 * Refreshes profiles through the repository, then hands the response to the view model's refresh
 * handler.
 */
package com.netflix.mediaclient.ui.auth

import kotlinx.coroutines.withContext

internal class RefreshProfilesAction(
    private val viewModel: SdkAuthViewModel
) {
    suspend fun execute() {
        viewModel.authRepository.refreshProfiles()
            .also {
                // The handler runs on the view model's coroutine context, not on whichever context
                // performed the refresh.
                withContext(viewModel.coroutineContext) {
                    viewModel.handleRefreshProfilesResponse(it)
                }
            }
    }
}
