/*
 * A view model for the add-friends screen that turns the repo's suggested-friends stream into one
 * sorted suggestions section and runs searches by handle, whose progress it exposes as a UiState
 * flow. UI events reach it through eventHandler, which handles handle searches itself and passes
 * every other event to the base class handler. Each new search cancels the previous one, which
 * metricsJob tracks, so only the most recent search can write to the state. isBlockedReactive
 * refreshes the repo on the IO dispatcher.
 */
package com.netflix.games.social.ui.addfriends

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.Error
import com.netflix.games.social.sdk.DefaultSocialSdk
import com.netflix.games.social.sdk.SocialSdk
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.addfriends.events.AddFriendsEvent
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.sections.Suggestions
import com.netflix.games.social.ui.components.sections.SuggestionsType
import com.netflix.games.social.ui.models.FriendItem
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.nfgsdk.R
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

open class SocialViewModel(
    private val repo: SocialRepo,
    view: AppView,
    sdk: SocialSdk = DefaultSocialSdk()
) : BaseSocialViewModel(repo, view, sdk) {

    companion object

    // Suggested friends, skipping the initial null value
    private val sets = repo.suggestedFriends()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        .filterNotNull()

    /**
     * Each emitted list is sorted with suggestedFriendsComparator, then wrapped as a single
     * SuggestedFriend section with the header string, with each friend mapped to
     * FriendItem.Suggested and frozen into an immutable list.
     */
    val metrics = sets.map { it.sortedWith(suggestedFriendsComparator()) }.map { cache ->
        Suggestions(
            SuggestionsType.SuggestedFriend,
            R.string.social_add_friends_screen_suggested_friends_section_header,
            true,
            cache
                .map {
                    FriendItem.Suggested(it)
                }.toImmutableList()
        )
    }

    /**
     * Starts Idle, becomes Loading when a search begins, and then becomes either Failure (a
     * self-search or no player found) or Idle (a match or any other error).
     */
    private val _searchState = MutableStateFlow<UiState<Unit>>(UiState.Idle)
    val state: StateFlow<UiState<Unit>>
        get() = _searchState.asStateFlow()

    /**
     * Only the SearchHandle case is matched inside AddFriendsEvent, and anything that is not an
     * AddFriendsEvent falls through to the inherited handler.
     */
    final override val eventHandler: UiEventHandler = object : UiEventHandler {
        override fun onUiEvent(event: UiEvent) {
            when (event) {
                is AddFriendsEvent -> {
                    when (event) {
                        is AddFriendsEvent.SearchHandle -> searchFor(event.handle)
                    }
                }
                else -> super@SocialViewModel.eventHandler.onUiEvent(event)
            }
        }
    }

    /**
     * This holds the job of the latest search, and the catch block in searchFor compares its own
     * job against it by identity.
     */
    @JvmField
    var metricsJob: Job? = null

    protected fun searchFor(handle: String) {
        // Cancelling the previous search means only the latest handle can update the state; a
        // cancelled search's catch block resets it to Idle only while it is still the latest search.
        metricsJob?.cancel()
        metricsJob = viewModelScope.launch {
            try {
                // * Search for this handle
                _searchState.emit(UiState.Loading)

                // *   Error: Player can't search for their own handle
                val profile = repo.currentProfile()
                // The match ignores case, so "Player#1" equals "player#1"; when there is no
                // profile, fullHandle is null and the check is false, so the search goes ahead.
                if (handle.equals(profile?.fullHandle, ignoreCase = true)) {
                    _searchState.emit(
                        UiState.Failure(
                            Error(
                                StatusCode.SOCIAL_INTERNAL_PLAYER_CANNOT_SEARCH_FOR_SELF.value,
                                "Player can't search for their own handle"
                            )
                        )
                    )
                    // Returning here skips the network search entirely.
                    return@launch
                }

                // * Search by this handle
                val result = repo.searchByHandle(handle)

                // *   Success: Display search match
                result.data?.playerId?.let { searchMatch ->
                    _searchState.emit(UiState.Idle)
                    // The state is reset to Idle before the match is shown, so any loading
                    // indicator clears first.
                    showSearchResult(searchMatch)
                }

                // *   Error: Display proper error message ("No player found" vs. other)
                result.error?.let { err ->
                    if (err.code == StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.value) {
                        // A not-found error is kept as an inline Failure that carries the repo's
                        // code and message.
                        _searchState.emit(
                            UiState.Failure(
                                Error(
                                    err.code,
                                    err.message
                                )
                            )
                        )
                    } else {
                        // Any other error resets the search state and is reported through the
                        // shared error display instead.
                        _searchState.emit(UiState.Idle)
                        showError(
                            ShowError(
                                true,
                                err.code
                            )
                        )
                    }
                }
            } catch (e: CancellationException) {
                // If the whole scope is cancelled rather than replaced by a newer search,
                // metricsJob is still this job, so the state returns to Idle.
                if (metricsJob === coroutineContext[Job]) {
                    _searchState.emit(UiState.Idle)
                }
            }
        }
    }

    /**
     * Returns true only when the repo refresh reports no error, and the refresh runs on the IO
     * dispatcher.
     */
    final override suspend fun isBlockedReactive(): Boolean {
        return withContext(Dispatchers.IO) {
            repo.refresh().error == null
        }
    }
}
