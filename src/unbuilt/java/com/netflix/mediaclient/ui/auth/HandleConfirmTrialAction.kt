package com.netflix.mediaclient.ui.auth

import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields

/**
 * Confirms the trial signup and passes the resulting status and flow state to the view model.
 */
internal class HandleConfirmTrialAction(
    private val viewModel: SdkAuthViewModel,
    private val accountToken: String,
    private val inputFields: NGPSignupAccountConfirmInputFields
) {
    suspend fun execute() {
        viewModel.authRepository.signupAccountConfirm(
            token = accountToken,
            input = inputFields,
        ).also {
            // Runs in the caller's coroutine context, unlike login, which switches to
            // viewModel.coroutineContext before handling the response.
            viewModel.handleFlowStateResponse(it.status, it.flowState)
        }
    }
}
