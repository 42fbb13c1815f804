/*
 * Lays out finding a friend by game handle inside the shared social frame: a text field with a
 * search button, a search error line, then the found player's row. The typed handle lives only in
 * this composable's remembered state and reaches the view model only when search is pressed. The
 * found player, the errors and loading come back through the view model's flows. After a request
 * is sent, the view model reloads the player, so the row's action follows the new relationship.
 */
package com.netflix.games.social.ui.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.compose.SocialPlayerRow
import com.netflix.games.social.ui.compose.SocialScreenFrame
import com.netflix.games.social.ui.compose.socialText
import com.netflix.games.social.ui.viewmodel.FindFriendsViewModel
import com.netflix.games.social.ui.viewmodel.SocialUiEvent
import com.netflix.nfgsdk.R

/** Finding friends by game handle: the handle field, then the player found with a friend request button. */
@Composable
fun FindFriendsScreen(viewModel: FindFriendsViewModel) {
    val found by viewModel.found.collectAsStateWithLifecycle()
    val loading by viewModel.loading.collectAsStateWithLifecycle()
    val offline by viewModel.offline.collectAsStateWithLifecycle()
    val searchError by viewModel.searchError.collectAsStateWithLifecycle()
    val error by viewModel.error.collectAsStateWithLifecycle()
    // remember keeps the text across recompositions but not across activity recreation.
    var handle by remember { mutableStateOf("") }
    // searchError holds a string resource id; it is resolved here because the list lambda below is
    // not composable.
    val searchErrorText = searchError?.let { stringResource(it) }
    val add = stringResource(R.string.social_player_card_send_friend_request_cta_button)
    val sent = stringResource(R.string.social_player_card_player_sent_request)
    SocialScreenFrame(
        title = stringResource(R.string.social_add_friends_screen_title),
        loading = loading,
        offline = offline,
        error = error,
        onBack = { viewModel.onEvent(SocialUiEvent.Back) },
        testTag = "test_tag_find_friends_screen",
    ) {
        item("search") {
            Row {
                OutlinedTextField(
                    value = handle,
                    onValueChange = { handle = it },
                    label = { Text(stringResource(R.string.social_add_friends_find_by_game_handle_hint_text)) },
                    modifier = Modifier.weight(1f).testTag("test_tag_handle_input"),
                    singleLine = true,
                )
                // Passes the raw text; the view model ignores a blank handle and trims the rest.
                TextButton(onClick = { viewModel.search(handle) }, modifier = Modifier.testTag("test_tag_search_button")) {
                    Text(stringResource(R.string.social_add_friends_find_by_game_handle))
                }
            }
        }
        // The view model sets this only when the request itself succeeded but found no one, or
        // found the signed-in player; a failed request shows instead as the frame's error.
        searchErrorText?.let { socialText("search_error", it) }
        // Nothing shows when found is null, which includes a search that found the signed-in
        // player.
        found?.let { player ->
            item("found") {
                // For OUTGOING_INVITE, the button only shows the sent label and does nothing when
                // pressed.
                if (player.relationship == SocialRelationship.OUTGOING_INVITE) SocialPlayerRow(player, sent to {})
                else SocialPlayerRow(player, add to { viewModel.sendRequest(player.id) })
            }
        }
    }
}
