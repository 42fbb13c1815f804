/*
 * Loads the registration configuration, stores it in the view model on success, and passes the
 * result to the callback.
 */
package com.netflix.mediaclient.ui.auth

import kotlinx.coroutines.withContext

/**
 * Fetches registration feature configuration.
 */
class RegistrationConfigFetcher(
    private val viewModel: SdkAuthViewModel,
    private val onResult: (AuthRepository.FetchRegistrationConfigResult) -> Unit
) {
    suspend fun fetch() {
        val result = viewModel.repository.fetchRegistrationConfig()
        withContext(viewModel.ioContext) {
            if (result.status.isSucceeded()) {
                result.config?.let {
                    viewModel.registrationConfig.postValue(it)
                }
            }
            // This runs for every outcome, including failures, and still runs on the IO context.
            onResult(result)
        }
    }
}
