/*
 * Drives the screen that moves a guest player's account onto a signed-in member profile.
 * fetchUserData loads guest and member details from AuthRepository into transferInfoFlow. The
 * choice handlers and handleMerge read that data, so they have nothing to act on until the fetch
 * succeeds. Choosing a side opens a confirmation dialog state, and confirming claims the guest
 * account on ioDispatcher; handleMerge claims directly and tracks its own loading and merged
 * flags. Failures post to showErrorFlow along with the UI event to run when the error dialog
 * closes, Close events on navigateTo end the flow, and each step is logged through
 * accountTransferCl.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.GuestModeEvents
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.auth.accounttransfer.model.ConfirmationDialogState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.GuestData
import com.netflix.mediaclient.ui.auth.accounttransfer.model.MemberData
import com.netflix.mediaclient.ui.auth.accounttransfer.model.MergeState
import com.netflix.mediaclient.ui.auth.accounttransfer.model.TransferInfoData
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountTransferViewModel(
    private val authRepository: AuthRepository,
    private val accountTransferCl: AccountTransferCl = AccountTransferClImpl(),
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    companion object {
        private const val TAG = "AccountTransferViewModel"
    }

    /**
     * handleOnConfirmationFinish and handleOnMergeFinish send Close(true), and
     * handleNavigationBack sends Close(false).
     */
    sealed interface Event {
        data class Close(val success: Boolean) : Event
    }

    val navigateTo = SingleLiveEvent<Event>()
    /**
     * ShowError(false) is the hidden state. Every error path replaces it with value true, an error
     * code and the event to dispatch on close.
     */
    private val showErrorFlow = MutableStateFlow(ShowError(false))
    /**
     * Null means no confirmation dialog is open. showConfirmation sets it, and
     * handleOnConfirmationFinish or handleNavigationConfirmationBack clear it.
     */
    private val confirmationDialogFlow = MutableStateFlow<ConfirmationDialogState?>(null)
    private val transferInfoFlow = MutableStateFlow<TransferInfoData?>(null)
    private val mergeFlow = MutableStateFlow(MergeState())

    /**
     * Only this getter wraps its flow with asStateFlow. The other three return the mutable flow
     * typed as StateFlow.
     */
    val showErrorState: StateFlow<ShowError>
        get() = showErrorFlow.asStateFlow()
    val confirmationDialogState: StateFlow<ConfirmationDialogState?>
        get() = confirmationDialogFlow
    val transferInfoData: StateFlow<TransferInfoData?>
        get() = transferInfoFlow
    val mergeState: StateFlow<MergeState>
        get() = mergeFlow
    /**
     * Receives this view model, so UI events can be routed back into the handlers below.
     */
    val uiEventHandler: UiEventHandler = AccountTransferViewModelUiEventHandler(this)

    fun fetchUserData(context: Context) {
        viewModelScope.launch(ioDispatcher) {
            // The repository calls run one after another on ioDispatcher, and state is built only
            // once all have returned.
            val claimType = authRepository.fetchGuestTransferType()
            val result = authRepository.getProfilesList()
            // Falls back to the repository when the context-based lookup has no answer
            val playerHasProgress =
                GuestModeEvents.isMemberPlayedBefore(context) ?: authRepository.hasPlayedGame()
            val guestAccountData = authRepository.getGuestAccountData()
            val memberProfileName = result.currentProfile?.profileName
            val memberProfileAvatar = result.currentProfile?.avatarUrl
            // Both conditions must hold. For example, a successful status with null guest data
            // still shows an error carrying that status's code, and closing it navigates back.
            if (result.status.isSuccess && guestAccountData != null) {
                transferInfoFlow.value = TransferInfoData(
                    guestData = GuestData(
                        guestPlayerId = guestAccountData.playerId,
                        guestProfileName = guestAccountData.profileName,
                        guestProfileAvatarUrl = guestAccountData.avatarUrl
                    ),
                    memberData = MemberData(
                        memberProfileName = memberProfileName,
                        memberProfileAvatarUrl = memberProfileAvatar,
                        memberProfileHasProgress = playerHasProgress
                    ),
                    claimType = claimType
                )
            } else {
                showErrorFlow.value = ShowError(
                    value = true,
                    errorCode = result.status.statusCode.value,
                    uiEventOnClose = BaseUiEvent.NavigationBack
                )
            }
        }
    }

    fun handleUsingProfileProgress() {
        // Passes false as userChoseKeepGuest. The logging lambda runs only if transfer info is
        // already loaded.
        showConfirmation(false) {
            accountTransferCl.logSelectedMemberProgress()
        }
    }

    fun handleUsingGuestProgress() {
        // Passes true as userChoseKeepGuest, with the guest-progress log.
        showConfirmation(true) {
            accountTransferCl.logSelectedGuestProgress()
        }
    }

    fun handleConfirmationConfirmed() {
        // The session is taken before the state check, so the continue log happens even when no
        // dialog is open.
        val session = accountTransferCl.logNavigateConfirmationContinue()
        // getAndUpdate returns the state from before the update, so value keeps isConfirmed false
        // while the flow now shows true. The result is null only when no dialog is open.
        val value = confirmationDialogFlow.getAndUpdate { it?.copy(isConfirmed = true) }
        if (value != null) {
            viewModelScope.launch(ioDispatcher) {
                val result =
                    authRepository.claimGuestAccount(
                        guestPlayerId = value.guestPlayerId,
                        useMemberProfile = value.userChoseKeepGuest
                    )
                // A non-null error takes this branch. The dialog state keeps isConfirmed true, and
                // closing the error dialog dispatches OnConfirmationBackClicked.
                result.error?.let { returnedError ->
                    Log.e(TAG, "Error transferring guest account data: $returnedError")
                    accountTransferCl.logNavigateConfirmationContinueFailure(
                        session = session,
                        reasonCode = returnedError.code.toString()
                    )
                    showErrorFlow.value = ShowError(
                        value = true,
                        errorCode = returnedError.code,
                        uiEventOnClose = AccountTransferUiEvent.OnConfirmationBackClicked
                    )
                } ?: run {
                    accountTransferCl.logNavigateConfirmationContinueSuccess(session)
                    // Built from the pre-update snapshot: isConfirmed is reset and isCompleted is
                    // set, leaving the UI to call handleOnConfirmationFinish.
                    confirmationDialogFlow.value = value.copy(isConfirmed = false, isCompleted = true)
                }
            }
        } else {
            Log.e(TAG, "Confirmation dialog state is null")
        }
    }

    fun handleOnConfirmationFinish() {
        // Clears the dialog and logs its end before sending Close(true).
        confirmationDialogFlow.value = null
        accountTransferCl.logPresentationConfirmationEnd()
        navigateTo.value = Event.Close(true)
    }

    fun handleNavigationConfirmationBack() {
        // The back-start session wraps the presentation-end log. No Close event is sent, so the
        // screen stays open.
        val session = accountTransferCl.logNavigateConfirmationBackStart()
        confirmationDialogFlow.value = null
        accountTransferCl.logPresentationConfirmationEnd()
        accountTransferCl.logNavigateConfirmationBackEnd(session)
    }

    fun handleMerge() {
        val session = accountTransferCl.logNavigateMergeContinue()
        // Without loaded transfer info, nothing happens beyond the continue log.
        val value = transferInfoFlow.value
        if (value != null) {
            // update keeps the other MergeState fields while setting loading. On success the whole
            // state is replaced with isMerged true.
            mergeFlow.update { it.copy(isLoading = true) }
            viewModelScope.launch(ioDispatcher) {
                val result =
                    authRepository.claimGuestAccount(
                        guestPlayerId = value.guestData.guestPlayerId,
                        useMemberProfile = true
                    )
                // On failure mergeFlow is left as it is, and closing the error dialog navigates
                // back.
                result.error?.let { returnedError ->
                    Log.e(TAG, "Error merging guest account data: $returnedError")
                    accountTransferCl.logNavigateMergeContinueFailure(
                        session = session,
                        reasonCode = returnedError.code.toString()
                    )
                    showErrorFlow.value = ShowError(
                        value = true,
                        errorCode = returnedError.code,
                        uiEventOnClose = BaseUiEvent.NavigationBack
                    )
                } ?: run {
                    accountTransferCl.logNavigateMergeContinueSuccess(session)
                    mergeFlow.value = MergeState(
                        isLoading = false,
                        isMerged = true
                    )
                }
            }
        }
    }

    fun handleOnMergeFinish() {
        navigateTo.value = Event.Close(true)
    }

    fun handleErrorDialogClose(dialog: BaseUiEvent.CloseErrorDialog) {
        // Clearing first means an error posted by the follow-up event is not overwritten here.
        showErrorFlow.value = ShowError(false)
        dialog.uiEventOnClose?.let { uiEventHandler.onUiEvent(it) }
    }

    fun handleNavigationBack() {
        accountTransferCl.logNavigateBack()
        navigateTo.value = Event.Close(false)
    }

    private fun showConfirmation(userChoseKeepGuest: Boolean, logProgress: () -> Unit) {
        // Returns without logging or showing anything if fetchUserData has not yet filled transfer
        // info.
        val value = transferInfoFlow.value ?: return
        val guestData = value.guestData
        val memberData = value.memberData
        logProgress()
        confirmationDialogFlow.value = ConfirmationDialogState(
            guestPlayerId = guestData.guestPlayerId,
            guestProfileName = guestData.guestProfileName,
            memberProfileName = memberData.memberProfileName,
            memberProfileHasProgress = memberData.memberProfileHasProgress,
            userChoseKeepGuest = userChoseKeepGuest,
            isConfirmed = false,
            isCompleted = false
        )
        // Logged after the dialog state is set, which itself follows the choice log.
        accountTransferCl.logPresentationConfirmationStart()
    }
}
