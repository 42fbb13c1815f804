/*
 * Draws the account transfer screen from four state flows of AccountTransferViewModel and sends
 * every tap back as a UI event through the view model's handler. Until transfer info arrives, only
 * the title and a spinner show. After that, the body picks, in this order, a done message, a
 * spinner, a merge button, or the two keep buttons. The confirmation dialog and the error dialog
 * are drawn outside the column, each shown only by its own state.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferUiEvent
import com.netflix.mediaclient.ui.auth.accounttransfer.AccountTransferViewModel
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.graphql.data.type.NGPGuestTransferExperience

/**
 * The guest-to-member transfer: both sides' names, then either one merge (a mergeable transfer) or
 * the choice of whose progress to keep, confirmed in a dialog; errors show in a dialog with their code.
 */
@Composable
fun AccountTransferScreen(viewModel: AccountTransferViewModel, modifier: Modifier = Modifier) {
    // A method reference to the handler, used by every button and dialog below.
    val onUiEvent = viewModel.uiEventHandler::onUiEvent
    val info by viewModel.transferInfoData.collectAsState()
    val confirmation by viewModel.confirmationDialogState.collectAsState()
    val merge by viewModel.mergeState.collectAsState()
    val error by viewModel.showErrorState.collectAsState()

    Column(
        modifier = modifier.padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.account_transfer_title))
        // Copied into a local val so the null check smart-casts it, since a delegated property
        // cannot be smart-cast.
        val transfer = info
        if (transfer == null) {
            CircularProgressIndicator()
            // Returning from the Column lambda skips the rest of the body but not the dialogs
            // after it.
            return@Column
        }
        Text(stringResource(R.string.account_transfer_guest, transfer.guestData.guestProfileName.orEmpty()))
        Text(stringResource(R.string.account_transfer_member, transfer.memberData.memberProfileName.orEmpty()))
        if (transfer.memberData.memberProfileHasProgress) {
            Text(stringResource(R.string.account_transfer_member_has_progress))
        }
        when {
            // Done takes precedence over loading. The OK button sends OnMergeFinished when a merge
            // finished, and OnConfirmationFinished otherwise.
            merge.isMerged || confirmation?.isCompleted == true -> {
                Text(stringResource(R.string.account_transfer_done))
                Button(onClick = {
                    onUiEvent(if (merge.isMerged) AccountTransferUiEvent.OnMergeFinished else AccountTransferUiEvent.OnConfirmationFinished)
                }) { Text(stringResource(R.string.label_ok)) }
            }
            // While a merge is running, or a confirmed claim has not yet completed, a spinner
            // replaces the buttons.
            merge.isLoading || confirmation?.isConfirmed == true -> CircularProgressIndicator()
            // Only the MERGEABLE experience offers a single merge; any other value, null included,
            // falls through to the keep-guest and keep-member choice.
            transfer.claimType == NGPGuestTransferExperience.MERGEABLE -> Button(onClick = { onUiEvent(AccountTransferUiEvent.OnMergeClicked) }) {
                Text(stringResource(R.string.account_transfer_merge))
            }
            else -> {
                Button(onClick = { onUiEvent(AccountTransferUiEvent.OnUseGuestProgressClicked) }) {
                    Text(stringResource(R.string.account_transfer_keep_guest))
                }
                Button(onClick = { onUiEvent(AccountTransferUiEvent.OnUseProfileProgressClicked) }) {
                    Text(stringResource(R.string.account_transfer_keep_member))
                }
            }
        }
    }

    // The dialog shows only while a choice awaits confirmation; once it is confirmed or completed,
    // the column's spinner or done message takes over. Dismissing the dialog counts the same as
    // pressing back.
    confirmation?.takeIf { !it.isConfirmed && !it.isCompleted }?.let { choice ->
        AlertDialog(
            onDismissRequest = { onUiEvent(AccountTransferUiEvent.OnConfirmationBackClicked) },
            text = {
                Text(stringResource(if (choice.userChoseKeepGuest) R.string.account_transfer_confirm_guest else R.string.account_transfer_confirm_member))
            },
            confirmButton = {
                TextButton(onClick = { onUiEvent(AccountTransferUiEvent.OnConfirmationContinueClicked) }) { Text(stringResource(R.string.label_ok)) }
            },
            dismissButton = {
                TextButton(onClick = { onUiEvent(AccountTransferUiEvent.OnConfirmationBackClicked) }) { Text(stringResource(R.string.label_cancel)) }
            },
        )
    }

    if (error.value) {
        // Closing the dialog, by its button or by dismissal, sends the error's code and its close
        // event back to the view model.
        val close = { onUiEvent(BaseUiEvent.CloseErrorDialog(error.errorCode, error.uiEventOnClose)) }
        AlertDialog(
            onDismissRequest = close,
            text = {
                Text(stringResource(R.string.account_transfer_error) + "\n" + stringResource(R.string.error_code, error.errorCode.toString()))
            },
            confirmButton = { TextButton(onClick = close) { Text(stringResource(R.string.label_ok)) } },
        )
    }
}
