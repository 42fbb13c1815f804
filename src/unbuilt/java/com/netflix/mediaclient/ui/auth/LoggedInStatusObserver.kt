/*
 * Watches the repository's logged-in flow, skipping repeated values. When the user is logged in
 * during an accepted auth flow, it tells the view model to finish successfully. The current flow
 * is read from saved state on every emission, so it always reflects the latest step.
 */
package com.netflix.mediaclient.ui.auth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * Observes logged-in status change
 */
class LoggedInStatusObserver(private val viewModel: SdkAuthViewModel) {
    suspend fun observe() = viewModel.repository.loggedInsStatusFlow().flowOn(Dispatchers.Main)
        .distinctUntilChanged()
        .collect { loggedIn ->
            val flow =
                viewModel.savedStateHandle.get<SdkAuthViewModel.AuthFlow>("KEY_STATE_AUTH_FLOW")
            // Emissions that arrive after the view model has finished are ignored.
            if (viewModel.isFinished.get()) {
                return@collect
            }
            // WELCOME is compared by equality, while the other flows are matched by type.
            val acceptedFlow = flow == SdkAuthViewModel.AuthFlow.WELCOME ||
                flow is SdkAuthViewModel.AuthFlow.LOGIN ||
                flow is SdkAuthViewModel.AuthFlow.REGISTER ||
                flow is SdkAuthViewModel.AuthFlow.SIGN_UP ||
                flow is SdkAuthViewModel.AuthFlow.WEB_BROWSER

            if (loggedIn && acceptedFlow) viewModel.sendEvent(SdkAuthViewModel.Event.FinishWithSuccess)
        }
}
