/*
 * Passes its stored event to the view model's events flow when executed.
 */
package com.netflix.mediaclient.ui.auth

internal class NavigateEmitAction(
    private val viewModel: SdkAuthViewModel,
    private val event: SdkAuthViewModel.Event
) {
    suspend fun execute() {
        viewModel.events.emit(event)
    }
}
