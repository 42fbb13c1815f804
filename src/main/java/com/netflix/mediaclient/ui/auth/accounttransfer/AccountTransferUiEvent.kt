/*
 * Defines the events the account transfer screen emits and routes each one to a single handler
 * method of AccountTransferViewModel. The screen calls onUiEvent with these objects. It also sends
 * the shared BaseUiEvent navigation-back and close-error events, which are routed here too. Any
 * other event is ignored.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer

import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler

/** What the player does on the account transfer screen. */
sealed class AccountTransferUiEvent : UiEvent {
    object OnUseProfileProgressClicked : AccountTransferUiEvent()
    object OnUseGuestProgressClicked : AccountTransferUiEvent()
    object OnConfirmationContinueClicked : AccountTransferUiEvent()
    object OnConfirmationBackClicked : AccountTransferUiEvent()
    /**
     * Sent when the player acknowledges a finished keep-guest or keep-member claim.
     */
    object OnConfirmationFinished : AccountTransferUiEvent()
    object OnMergeClicked : AccountTransferUiEvent()
    /**
     * Sent when the player acknowledges a finished merge.
     */
    object OnMergeFinished : AccountTransferUiEvent()
}

/** Hands each of the screen's events to the view model's handler for it. */
class AccountTransferViewModelUiEventHandler(private val viewModel: AccountTransferViewModel) : UiEventHandler {
    override fun onUiEvent(event: UiEvent) {
        when (event) {
            AccountTransferUiEvent.OnUseProfileProgressClicked -> viewModel.handleUsingProfileProgress()
            AccountTransferUiEvent.OnUseGuestProgressClicked -> viewModel.handleUsingGuestProgress()
            AccountTransferUiEvent.OnConfirmationContinueClicked -> viewModel.handleConfirmationConfirmed()
            AccountTransferUiEvent.OnConfirmationBackClicked -> viewModel.handleNavigationConfirmationBack()
            AccountTransferUiEvent.OnConfirmationFinished -> viewModel.handleOnConfirmationFinish()
            AccountTransferUiEvent.OnMergeClicked -> viewModel.handleMerge()
            AccountTransferUiEvent.OnMergeFinished -> viewModel.handleOnMergeFinish()
            // NavigationBack is matched by equality as a single object. CloseErrorDialog carries
            // data, so it is matched by type and passed on whole.
            BaseUiEvent.NavigationBack -> viewModel.handleNavigationBack()
            is BaseUiEvent.CloseErrorDialog -> viewModel.handleErrorDialogClose(event)
            else -> Unit
        }
    }
}
