package com.netflix.games.social.ui.friends

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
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

/** What the friends list asks of its activity. */
sealed interface FriendsListAction {
    object Exit : FriendsListAction
    object Back : FriendsListAction
    object OpenSocialHome : FriendsListAction
    object Refresh : FriendsListAction
}

/**
 * The friends list: the player's friends and the friend requests they received, as the social
 * database keeps them, read again from the server when the screen opens and when the device comes
 * back online. Accepting a request and removing a friend go to the server.
 */
class FriendsListViewModel(private val repo: SocialRepo, val appView: AppView) : ViewModel() {
    private val actions = SingleLiveEvent<FriendsListAction>()

    val friends: StateFlow<List<SocialItem>> = repo.friendsFlow().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val requests: StateFlow<List<SocialItem>> = repo.requestsFlow().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
    val loading = MutableStateFlow(true)
    val offline = MutableStateFlow(false)
    /** The error of the last load or action, or null. */
    val error = MutableStateFlow<String?>(null)
    private var pending = 0

    init {
        loadFriendsAndRequests()
    }

    fun actions(): LiveData<FriendsListAction> = actions

    fun onAction(action: FriendsListAction) {
        actions.value = action
    }

    /** Coming back online reads the lists again. */
    fun updateConnectivity(connected: Boolean) {
        val wasOffline = offline.value
        offline.value = !connected
        if (connected && wasOffline) loadFriendsAndRequests()
    }

    fun accept(playerId: String) = perform { repo.acceptRequest(playerId) }

    fun remove(playerId: String) = perform { repo.removeFriend(playerId) }

    /** Loads both lists; the first error, if any, is the result. */
    private fun loadFriendsAndRequests() =
        perform { listOf(repo.getFriends(), repo.getRequests()).firstOrNull { it.error != null } ?: NetflixResult.withData(Unit) }

    private fun perform(call: suspend () -> NetflixResult<*>) {
        pending++
        loading.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { call() }
            error.value = result.error?.let { it.message ?: "Error ${it.code}" }
            pending--
            loading.value = pending > 0
        }
    }
}

/** The first commit's factory of the friends list's view model. */
typealias FriendsListViewModelFactory = com.netflix.games.social.ui.viewmodel.FriendsViewModelFactory
