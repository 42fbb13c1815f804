package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixResult
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.SocialItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The in-game social panel for another player: their card (add or remove friend, accept their
 * request, block, report), or straight away the block or report confirmation. A player cannot act
 * on themselves.
 */
class InGameSocialViewModel(private val repo: SocialRepo, val appView: AppView) : ViewModel() {
    enum class Step { PLAYER_CARD, BLOCK_CONFIRMATION, REPORT_CONFIRMATION }

    val step = MutableStateFlow(Step.PLAYER_CARD)
    val player = MutableStateFlow<SocialItem?>(null)
    val loading = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)
    private val finish = MutableStateFlow<Unit?>(null)

    /** The signed-in player, who acts on the other one. */
    fun currentPlayer(): String = repo.currentUserId()

    /** Emits once the panel is done. */
    fun finishEvent(): StateFlow<Unit?> = finish

    fun startSocialPlayer(playerId: String) = start(playerId, currentPlayer(), Step.PLAYER_CARD)

    fun startBlockConfirmation(playerId: String, currentPlayer: String) = start(playerId, currentPlayer, Step.BLOCK_CONFIRMATION)

    fun startReportConfirmation(playerId: String, currentPlayer: String) = start(playerId, currentPlayer, Step.REPORT_CONFIRMATION)

    private fun start(playerId: String, currentPlayer: String, first: Step) {
        step.value = first
        if (playerId == currentPlayer) {
            error.value = "You cannot do this to yourself."
            return
        }
        perform(reload = false) { repo.getUser(playerId).also { result -> result.data?.let { player.value = it } } }
    }

    fun showStep(next: Step) {
        error.value = null
        step.value = next
    }

    fun addFriend() = act { repo.sendFriendRequest(it) }

    fun acceptRequest() = act { repo.acceptRequest(it) }

    fun removeFriend() = act { repo.removeFriend(it) }

    /** Blocks the player; [finishOnSuccess] ends the panel, else it shows the card again. */
    fun block(finishOnSuccess: Boolean) = act(onSuccess = { if (finishOnSuccess) close() else showStep(Step.PLAYER_CARD) }) { repo.blockUser(it) }

    /** Reports the player for the reasons chosen, with the player's own words; once the server took it, [finishOnSuccess] ends the panel, else it shows the card again. */
    fun report(inappropriateHandle: Boolean, inappropriateBehavior: Boolean, moreInfo: String, finishOnSuccess: Boolean) = act(onSuccess = { if (finishOnSuccess) close() else showStep(Step.PLAYER_CARD) }) {
        repo.report(it, player.value?.handle, inappropriateHandle, inappropriateBehavior, moreInfo)
    }

    fun close() {
        finish.value = Unit
    }

    private fun act(onSuccess: () -> Unit = {}, call: suspend (String) -> NetflixResult<*>) {
        val id = player.value?.id ?: return
        perform(reload = true, onSuccess) { call(id) }
    }

    private fun perform(reload: Boolean, onSuccess: () -> Unit = {}, call: suspend () -> NetflixResult<*>) {
        loading.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { call() }
            error.value = result.error?.let { it.message ?: "Error ${it.code}" }
            val id = player.value?.id
            if (reload && id != null) withContext(Dispatchers.IO) { repo.getUser(id) }.data?.let { player.value = it }
            loading.value = false
            if (result.error == null) onSuccess()
        }
    }
}

/** The first commit's factory of the player panel's view model. */
typealias InGameSocialViewModelFactory = ProfileViewModelFactory
