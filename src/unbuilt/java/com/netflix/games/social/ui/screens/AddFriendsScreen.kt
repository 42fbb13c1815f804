/*
 * Reads the add-friends view model's flows as Compose state and passes them to SocialScreen, with
 * an AddFriendsHeader as the header content. The loading, error, friends and request values, the
 * action states and the event handlers are passed straight through, while the suggestions value is
 * wrapped into the sections list. The header shares the view model's uiEventHandler, so its events
 * go to the same handler as the rest of the screen.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.components.addfriends.AddFriendsHeader
import com.netflix.games.social.ui.components.sections.FriendSection
import com.netflix.games.social.ui.components.sections.SectionType
import com.netflix.games.social.ui.models.FriendProfile
import com.netflix.games.social.ui.models.PresenceStatus
import com.netflix.games.social.ui.models.SuggestionItem
import com.netflix.games.social.ui.viewmodels.AddFriendsViewModel
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.persistentListOf

@Composable
fun AddFriendsScreen(viewModel: AddFriendsViewModel, modifier: Modifier = Modifier) {
    // These three are read from the view model on each recomposition. The same uiEventHandler is
    // handed to both SocialScreen and the header lambda.
    val uiEventHandler = viewModel.uiEventHandler
    val clEventHandler = viewModel.clEventHandler
    val appView = viewModel.appView

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Reading
    // through `by` makes the screen recompose whenever any of these values changes.
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val isRefreshing by viewModel.isRefreshing.collectAsStateWithLifecycle()
    val isOffline by viewModel.isOffline.collectAsStateWithLifecycle()
    val showError by viewModel.showError.collectAsStateWithLifecycle()

    val friendsState by viewModel.friendsState.collectAsStateWithLifecycle()
    val incomingRequests by viewModel.incomingRequests.collectAsStateWithLifecycle()
    val outgoingRequests by viewModel.outgoingRequests.collectAsStateWithLifecycle()
    val actionStates by viewModel.actionStates.collectAsStateWithLifecycle()
    // This flow needs an explicit initialValue, so suggestions stays null until its first
    // emission.
    val suggestions by viewModel.suggestions.collectAsStateWithLifecycle(initialValue = null)

    val addFriendsState by viewModel.addFriendsState.collectAsStateWithLifecycle()

    // Holds at most one element. For example, null gives an empty list, so SocialScreen gets no
    // sections, while a value S gives the list [S].
    val sections = suggestions?.let { persistentListOf(it) } ?: persistentListOf()

    // Arguments before modifier are positional, so their order must match SocialScreen's
    // parameters. The header padding is 10.dp vertically when overWidthThreshold() is true, and
    // 20.dp otherwise.
    SocialScreen(
        stringResource(R.string.social_add_friends_screen_title),
        isLoading,
        isOffline,
        showError,
        isRefreshing,
        sections,
        uiEventHandler,
        clEventHandler,
        appView,
        friendsState,
        incomingRequests,
        outgoingRequests,
        actionStates,
        modifier,
        "test_tag_add_friends_screen",
        showHeader = true,
        headerContent = {
            val isOverWidthThreshold = overWidthThreshold()
            val offset = if (isOverWidthThreshold) 10.dp else 20.dp
            val offsettedModifier =
                Modifier
                    .padding(vertical = offset)
                    .fillMaxWidth()
            AddFriendsHeader(uiEventHandler, addFriendsState, offsettedModifier)
        },
    )
}

// Sample suggested-friends section with a single placeholder profile.
private val suggestedFriendsSections =
    listOf(
        FriendSection(
            SectionType.SuggestedFriend,
            R.string.social_add_friends_screen_suggested_friends_section_header,
            elements =
                persistentListOf(
                    SuggestionItem.Friend(
                        FriendProfile(
                            "1",
                            "name",
                            "handle",
                            PresenceStatus.Away,
                            emptyList(),
                            SocialRelationship.NONE,
                        ),
                    ),
                ),
        ),
    )
