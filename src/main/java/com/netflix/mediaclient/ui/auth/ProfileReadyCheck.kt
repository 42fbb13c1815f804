/*
 * Asks the repository whether the profile is ready to use and hands that answer to the callback.
 */
package com.netflix.mediaclient.ui.auth

internal class ProfileReadyCheck(
    private val callback: (isProfileReady: Boolean) -> Unit,
    private val viewModel: SdkAuthViewModel,
) {
    suspend fun execute() {
        callback(viewModel.authRepository.isProfileReadyToUse())
    }
}
