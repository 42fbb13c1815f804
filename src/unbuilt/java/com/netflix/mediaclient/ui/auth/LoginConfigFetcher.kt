/*
 * Loads the login configuration and publishes its configurations to the view model when the call
 * succeeds.
 */
package com.netflix.mediaclient.ui.auth

import kotlinx.coroutines.withContext

/**
 * Fetches login feature configuration.
 */
class LoginConfigFetcher(private val viewModel: SdkAuthViewModel) {
    suspend fun fetch() {
        val result = viewModel.repository.fetchLoginConfig()
        withContext(viewModel.ioContext) {
            if (result.status.isSucceeded()) {
                result.config?.configurations?.let {
                    // postValue is used because this block runs on the view model's IO context.
                    viewModel.loginConfigItems.postValue(it)
                }
            }
        }
    }
}
