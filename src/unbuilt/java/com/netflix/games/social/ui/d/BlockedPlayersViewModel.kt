/*
 * Exposes blocked players as a sorted player list state and reports whether reloading them
 * succeeded; the repository stream is shared in the view model scope, then sorted, then wrapped.
 */
package com.netflix.games.social.ui.d

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.services.DefaultSocialService
import com.netflix.games.social.services.SocialService
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.list.PlayerListState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

/**
 * View model exposing the sorted list of blocked players.
 */
class BlockedPlayersViewModel(
    private val repo: SocialRepo,
    view: AppView,
    diffSource: SocialService = DefaultSocialService(),
) : SocialViewModel(repo, view, diffSource) {
    /**
     * The shared stream starts as null and stays active five seconds after the last collector
     * leaves; filterNotNull hides that initial null, so collectors wait for the first real list.
     */
    private val state: Flow<PlayerListState> =
        MetricsMapFlow(
            SortedMetricsFlow(
                repo
                    .blockedPlayers()
                    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), null)
                    .filterNotNull(),
            ),
        )

    fun observeState(): Flow<PlayerListState> = state

    // Reports whether loading the blocked players finished without an error.
    override suspend fun load(): Boolean =
        withContext(Dispatchers.IO) {
            // True only when the load result carries no error.
            repo.loadBlockedPlayers().error == null
        }

    companion object
}
