/*
 * Logs out through the repository without passing any result to the view model.
 */
package com.netflix.mediaclient.ui.auth

internal class SignOutAction(
    private val viewModel: SdkAuthViewModel
) {
    suspend fun execute() {
        viewModel.authRepository.logout()
    }
}
