/*
 * Requests the profiles list and hands its status and profiles to the view model's response
 * handler on the view model's IO context.
 */
package com.netflix.mediaclient.ui.auth

import kotlinx.coroutines.withContext

/**
 * Fetches profiles.
 */
class ProfilesFetcher(private val viewModel: SdkAuthViewModel) {
    suspend fun fetch() {
        val response = viewModel.repository.getProfilesList()
        withContext(viewModel.ioContext) {
            viewModel.handleResponse(response.status, response.profileList)
        }
    }
}
