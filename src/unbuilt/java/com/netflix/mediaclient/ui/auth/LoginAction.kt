/*
 * Logs in with the given parameters through the repository, then passes the result's status and
 * flow state to the view model's login handler.
 */
package com.netflix.mediaclient.ui.auth

import com.netflix.mediaclient.service.user.LoginParams
import kotlinx.coroutines.withContext

internal class LoginAction(
    private val viewModel: SdkAuthViewModel,
    private val params: LoginParams
) {
    suspend fun execute() {
        viewModel.authRepository.login(params = params)
            .also {
                // The login handler runs on the view model's coroutine context.
                withContext(viewModel.coroutineContext) {
                    viewModel.handleLoginResponse(
                        status = it.status,
                        state = it.flowState,
                    )
                }
            }
    }
}
