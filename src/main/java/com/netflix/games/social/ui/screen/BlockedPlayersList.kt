/*
 * Shows the blocked players screen by collecting the view model's blocked list, loading, offline
 * and error flows and passing them to the shared social frame. Each blocked player becomes a row
 * with one unblock action that calls the view model with that player's id. Back goes to the view
 * model as an event.
 */
package com.netflix.games.social.ui.screen

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.social.ui.blocked.BlockedPlayersEvent
import com.netflix.games.social.ui.blocked.BlockedPlayersViewModel
import com.netflix.games.social.ui.compose.SocialPlayerRow
import com.netflix.games.social.ui.compose.SocialScreenFrame
import com.netflix.games.social.ui.compose.socialText
import com.netflix.nfgsdk.R

/** The blocked players, each with an unblock button, or a message when there are none. */
@Composable
fun BlockedPlayersList(viewModel: BlockedPlayersViewModel) {
    val blocked by viewModel.blocked.collectAsStateWithLifecycle()
    val loading by viewModel.loading.collectAsStateWithLifecycle()
    val offline by viewModel.offline.collectAsStateWithLifecycle()
    val error by viewModel.error.collectAsStateWithLifecycle()
    // The strings are resolved here because the list lambda is not composable and cannot call
    // stringResource.
    val unblock = stringResource(R.string.social_unblock_player_cta)
    val empty = stringResource(R.string.social_blocked_list_empty_message)
    SocialScreenFrame(
        title = stringResource(R.string.social_blocked_players_screen_title),
        loading = loading,
        offline = offline,
        error = error,
        onBack = { viewModel.onEvent(BlockedPlayersEvent.Back) },
        testTag = "test_tag_blocked_players_screen",
    ) {
        // The empty message waits until loading ends, so while the first load runs an empty list
        // shows only the loader.
        if (blocked.isEmpty() && !loading) socialText("empty", empty)
        // Rows are keyed by player id, so they keep their identity as the list changes.
        items(blocked, key = { it.id }) { SocialPlayerRow(it, unblock to { viewModel.unblock(it.id) }) }
    }
}
