package com.netflix.games.social.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.SocialItem
import com.netflix.mediaclient.ui.SingleLiveEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Finding friends: a game handle is looked up, and a friend request can be sent to the player found.
 * The player's own handle and an unknown handle are errors.
 */
class FindFriendsViewModel(private val repo: SocialRepo, val appView: AppView) : ViewModel() {
    private val events = SingleLiveEvent<SocialUiEvent>()
    val uiEvent: LiveData<SocialUiEvent> get() = events

    val found = MutableStateFlow<SocialItem?>(null)
    val loading = MutableStateFlow(false)
    val offline = MutableStateFlow(false)
    /** The string resource of a search error, or the message of a failed request. */
    val searchError = MutableStateFlow<Int?>(null)
    val error = MutableStateFlow<String?>(null)

    fun onEvent(event: SocialUiEvent) {
        events.value = event
    }

    fun updateNetworkState(connected: Boolean) {
        offline.value = !connected
    }

    fun search(handle: String) {
        if (handle.isBlank()) return
        loading.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { repo.findUser(handle.trim()) }
            val player = result.data
            // -1 is the server's answer for an unknown handle; other codes are requests that failed.
            val failure = result.error?.takeIf { it.code != -1 }
            error.value = failure?.let { it.message ?: "Error ${it.code}" }
            found.value = player?.takeIf { it.id != repo.currentUserId() }
            searchError.value = when {
                failure != null -> null
                player == null -> com.netflix.nfgsdk.R.string.social_add_friends_screen_handle_not_found_error
                found.value == null -> com.netflix.nfgsdk.R.string.social_add_friends_screen_cannot_search_for_self_error
                else -> null
            }
            loading.value = false
        }
    }

    fun sendRequest(playerId: String) {
        loading.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { repo.sendFriendRequest(playerId) }
            error.value = result.error?.let { it.message ?: "Error ${it.code}" }
            // The row shows the player's new relation: a request sent is no longer offered again.
            if (result.error == null) withContext(Dispatchers.IO) { repo.getUser(playerId) }.data?.let { found.value = it }
            loading.value = false
        }
    }
}

/** The first commit's factory of the social home's (find friends) view model. */
typealias FindFriendsViewModelFactory = SocialHomeViewModelFactory
