package com.netflix.mediaclient.ui.moderation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.R
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * State and actions of the moderation screen (SdkModerationActivity, ModerationScreen): the texts of
 * the enforcement shown, its buttons, and the acknowledgement a warning asks for.
 */
class ModerationViewModel(
    message: ModerationMessage,
    private val userAgent: UserAgent?,
    private val moderationCl: ModerationCL,
    val handler: ModerationActionHandler,
    cachedGamesLogoUrl: String?,
) : ViewModel() {

    /** String ids of the title, the status (formatted with [statusParameter] when it has one) and the explanation. */
    data class MessageInfo(val titleId: Int, val statusId: Int, val statusParameter: Date?, val explanationId: Int)

    data class ButtonAction(val titleId: Int, val action: () -> Unit)

    data class ButtonInfo(val primary: ButtonAction, val secondary: ButtonAction?)

    /** The primary button's work: the acknowledgement of a warning. */
    enum class PrimaryActionStatus { Idle, Running, Success, Failed }

    private var message: ModerationMessage = message

    private val messageInfoState = MutableStateFlow(messageInfoOf(message))
    val messageInfo: StateFlow<MessageInfo> = messageInfoState

    private val buttonInfoState = MutableStateFlow(buttonInfoOf(message))
    val buttonInfo: StateFlow<ButtonInfo> = buttonInfoState

    /** The remote games logo; null shows the bundled one. */
    val gamesLogoState: StateFlow<String?> = MutableStateFlow(cachedGamesLogoUrl)

    private val primaryActionStatusState = MutableStateFlow(PrimaryActionStatus.Idle)
    val primaryActionStatus: StateFlow<PrimaryActionStatus> = primaryActionStatusState

    /** The screen of the enforcement shown, the parent view of its events. */
    val parentView: AppView
        get() = when (message) {
            is ModerationMessage.Ban -> AppView.gameModerationBanInterstitial
            is ModerationMessage.Suspend -> AppView.gameModerationGameSuspensionInterstitial
            is ModerationMessage.Warning -> AppView.gameModerationWarningInterstitial
        }

    /** Shows another enforcement (the screen was opened again). */
    fun setMessage(message: ModerationMessage) {
        this.message = message
        messageInfoState.value = messageInfoOf(message)
        buttonInfoState.value = buttonInfoOf(message)
        primaryActionStatusState.value = PrimaryActionStatus.Idle
    }

    /** Back leaves the screen and sends the game to the background: the enforcement still stands. */
    fun handleBackPressed() {
        moderationCl.logBackButtonPressed(parentView)
        handler.dismiss(true)
    }

    private fun messageInfoOf(message: ModerationMessage): MessageInfo = when (message) {
        is ModerationMessage.Ban ->
            MessageInfo(R.string.moderation_ban_title, R.string.moderation_ban_status, null, R.string.moderation_explanation)
        is ModerationMessage.Suspend -> if (message.until != null) {
            MessageInfo(R.string.moderation_suspension_title, R.string.moderation_suspension_status, message.until, R.string.moderation_explanation)
        } else {
            MessageInfo(R.string.moderation_suspension_title, R.string.moderation_suspension_status_no_date, null, R.string.moderation_explanation)
        }
        is ModerationMessage.Warning ->
            MessageInfo(R.string.moderation_warning_title, R.string.moderation_warning_status, null, R.string.moderation_explanation)
    }

    private fun buttonInfoOf(message: ModerationMessage): ButtonInfo {
        val guidelines = ButtonAction(R.string.g2g_discovery_game_community_guidelines, ::viewCommunityGuidelines)
        return when (message) {
            is ModerationMessage.Warning -> ButtonInfo(ButtonAction(R.string.moderation_acknowledge) { acknowledge(message) }, guidelines)
            else -> ButtonInfo(ButtonAction(R.string.moderation_close) { handler.dismiss(true) }, guidelines)
        }
    }

    private fun viewCommunityGuidelines() {
        moderationCl.logViewCommunityGuidelinesButtonPressed(parentView)
        handler.showCommunityGuidelines(userAgent?.currentPlayerId.orEmpty())
    }

    /**
     * Tells the server the player has read the warning. Done: the button shows it and the screen
     * closes, and access is checked again. Failed: a toast, and the button can be pressed again.
     */
    private fun acknowledge(warning: ModerationMessage.Warning) {
        if (primaryActionStatusState.value == PrimaryActionStatus.Running) return
        moderationCl.logModerationAcknowledgementButtonPressed(parentView)
        val session = moderationCl.logNavigateStart(AppView.gameAcknowledgeModerationButton, parentView, CommandValue.SelectCommand)
        primaryActionStatusState.value = PrimaryActionStatus.Running
        viewModelScope.launch {
            val result = userAgent?.acknowledgeModerationWarningForCurrentProfile(warning.enforcementId.orEmpty())
            if (result != null && result.error == null) {
                moderationCl.logNavigateEnd(session)
                primaryActionStatusState.value = PrimaryActionStatus.Success
                handler.checkPlayerAccess()
            } else {
                moderationCl.logNavigateFailed(session, "acknowledge failed: ${result?.error?.code}")
                primaryActionStatusState.value = PrimaryActionStatus.Failed
                handler.showToast(R.string.moderation_acknowledge_failed)
            }
        }
    }
}
