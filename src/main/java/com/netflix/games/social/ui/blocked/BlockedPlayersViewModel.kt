/*
 * Backs the blocked players screen: the list comes straight from the repository's blocked flow,
 * while each server call (the first read, a read again on reconnect, an unblock) goes through
 * perform, which counts calls in flight to drive the loading flag and publishes the error of the
 * call that finished last. The activity's requests go the other way as one-shot events posted with
 * onEvent and observed through events().
 */
package com.netflix.games.social.ui.blocked

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixResult
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.SocialItem
import com.netflix.mediaclient.ui.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** What the blocked players list asks of its activity. */
sealed interface BlockedPlayersEvent {
    object Retry : BlockedPlayersEvent
    object Back : BlockedPlayersEvent
    object Consumed : BlockedPlayersEvent
    object Idle : BlockedPlayersEvent
}

/**
 * The players the player blocked, as the social database keeps them, read again from the server
 * when the screen opens and when the device comes back online; a player can be unblocked.
 */
class BlockedPlayersViewModel(private val repo: SocialRepo, val appView: AppView) : ViewModel() {
    private val events = SingleLiveEvent<BlockedPlayersEvent>()

    /**
     * Eagerly starts collecting at construction, so the list fills from the database before any UI
     * subscribes; until the first emission it is empty.
     */
    val blocked: StateFlow<List<SocialItem>> = repo.blockedFlow().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val loading = MutableStateFlow(true)
    val offline = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)
    /**
     * Calls of perform not yet finished; loading stays true until this drops to zero, so a call
     * that ends early does not hide the spinner of a later one.
     */
    private var pending = 0

    init {
        perform { repo.getBlocked() }
    }

    fun events(): LiveData<BlockedPlayersEvent> = events

    fun onEvent(event: BlockedPlayersEvent) {
        events.value = event
    }

    fun updateNetworkState(connected: Boolean) {
        val wasOffline = offline.value
        offline.value = !connected
        // Reads again only on the change from offline to online, so a repeated connected=true
        // while online does nothing.
        if (connected && wasOffline) perform { repo.getBlocked() }
    }

    fun unblock(playerId: String) = perform { repo.unblockUser(playerId) }

    private fun perform(call: suspend () -> NetflixResult<*>) {
        pending++
        loading.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { call() }
            // Each finished call overwrites the error, so a later success clears an earlier
            // message; an error without a message shows as "Error" and its code.
            error.value = result.error?.let { it.message ?: "Error ${it.code}" }
            pending--
            loading.value = pending > 0
        }
    }
}

class BlockedPlayersViewModelFactory(private val repo: SocialRepo, private val appView: AppView) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BlockedPlayersViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BlockedPlayersViewModel(repo, appView) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
