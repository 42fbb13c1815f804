/*
 * Renders the friends list from the view model's state flows, collected with lifecycle awareness
 * so collection pauses while the screen is not at least started. SocialScreenFrame draws the
 * title, the loading, offline and error states and the back action, and the trailing lambda adds
 * the list items. Buttons send Back and OpenSocialHome through onAction, and accept or remove with
 * the player's id.
 */
package com.netflix.games.social.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.social.ui.friends.FriendsListAction
import com.netflix.games.social.ui.friends.FriendsListViewModel
import com.netflix.nfgsdk.R

/** The friends list: friend requests to accept, then the friends, and a button to add friends. */
@Composable
fun FriendsListScreen(viewModel: FriendsListViewModel) {
    val friends by viewModel.friends.collectAsStateWithLifecycle()
    val requests by viewModel.requests.collectAsStateWithLifecycle()
    val loading by viewModel.loading.collectAsStateWithLifecycle()
    val offline by viewModel.offline.collectAsStateWithLifecycle()
    val error by viewModel.error.collectAsStateWithLifecycle()
    // Strings are resolved up front because the list body below is a LazyListScope builder, where
    // composable calls such as stringResource cannot be made outside item content.
    val accept = stringResource(R.string.social_accept_request_cta)
    val remove = stringResource(R.string.social_player_card_remove_friend_action)
    val requestsHeader = stringResource(R.string.social_friends_screen_friend_requests_section_header)
    val friendsHeader = stringResource(R.string.social_friends_screen_my_friends_section_header)
    val empty = stringResource(R.string.social_friends_screen_empty_state_body)
    SocialScreenFrame(
        title = stringResource(R.string.social_friends_screen_title),
        loading = loading,
        offline = offline,
        error = error,
        onBack = { viewModel.onAction(FriendsListAction.Back) },
        testTag = "test_tag_friends_list_screen",
        bottom = {
            Button(onClick = { viewModel.onAction(FriendsListAction.OpenSocialHome) }, modifier = Modifier.fillMaxWidth().testTag("test_tag_add_friends_button")) {
                Text(stringResource(R.string.social_friends_screen_add_friends_cta_button))
            }
        },
    ) {
        // The requests section appears only when there are requests, while the friends header
        // always shows, with the empty-state text under it when there are no friends.
        if (requests.isNotEmpty()) {
            socialText("requests", requestsHeader)
            // The "request_" and "friend_" prefixes keep lazy list keys unique even when one id
            // sits in both lists: id 42 gives "request_42" and "friend_42".
            items(requests, key = { "request_${it.id}" }) { SocialPlayerRow(it, accept to { viewModel.accept(it.id) }) }
        }
        socialText("friends", friendsHeader)
        if (friends.isEmpty()) socialText("empty", empty)
        items(friends, key = { "friend_${it.id}" }) { SocialPlayerRow(it, remove to { viewModel.remove(it.id) }) }
    }
}
