/*
 * Sends the account token to the repository's returning-account continue call and passes the
 * resulting status and flow state to the view model.
 */
package com.netflix.mediaclient.ui.auth

/**
 * Confirms account.
 */
class ConfirmAccountHandler(
    private val viewModel: SdkAuthViewModel,
    private val accountToken: String
) {
    suspend fun handle() {
        val state =
            viewModel.repository.signupReturningAccountContinue(accountToken)
        viewModel.handleStatus(state.status, state.flowState)
    }
}
