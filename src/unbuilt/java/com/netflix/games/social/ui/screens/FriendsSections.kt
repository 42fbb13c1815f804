/*
 * Shows the friends list, the incoming requests and the outgoing requests inside one
 * BoxWithConstraints, and an ErrorDialog when the error state asks for one. All three sections
 * share one coroutine scope, the view model's event handlers and its action states. When
 * overWidthThreshold() is true, each section is capped at width_narrowed_bottom_sheet_content.
 * startScreenOption is forwarded only to the two request sections.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.social.navigation.StartScreenOption
import com.netflix.games.social.ui.components.common.ErrorDialog
import com.netflix.games.social.ui.components.friends.FriendsListSection
import com.netflix.games.social.ui.components.friends.IncomingRequestsSection
import com.netflix.games.social.ui.components.friends.OutgoingRequestsSection
import com.netflix.games.social.ui.viewmodels.FriendsViewModel
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.ui.common.compose.width_narrowed_bottom_sheet_content
import com.netflix.mediaclient.util.withTestTag

@Composable
fun FriendsSections(
    viewModel: FriendsViewModel,
    modifier: Modifier = Modifier,
    startScreenOption: StartScreenOption? = null
) {
    // This scope is tied to the composition and is cancelled when FriendsSections leaves it. It is
    // shared by all three sections.
    val coroutineScope = rememberCoroutineScope()
    val uiEventHandler = viewModel.uiEventHandler
    val clEventHandler = viewModel.clEventHandler
    val appView = viewModel.appView

    val friendsState by viewModel.friendsState.collectAsStateWithLifecycle()
    val incomingRequests by viewModel.incomingRequests.collectAsStateWithLifecycle()
    val outgoingRequests by viewModel.outgoingRequests.collectAsStateWithLifecycle()
    val showError by viewModel.showError.collectAsStateWithLifecycle()

    // The caller's modifier is applied here together with fillMaxSize. Each section instead starts
    // from a fresh Modifier.
    BoxWithConstraints(modifier.fillMaxSize()) {
        val isOnWidthThreshold = overWidthThreshold()
        // Collected inside the box's content, but like the other flows it triggers recomposition
        // when it changes.
        val actionStates by viewModel.actionStates.collectAsStateWithLifecycle()
        FriendsListSection(
            friendsState,
            uiEventHandler,
            clEventHandler,
            appView,
            actionStates,
            coroutineScope,
            if (isOnWidthThreshold) {
                // Caps the section's width only above the threshold. Below it, the section keeps
                // its own default width.
                Modifier.widthIn(max = width_narrowed_bottom_sheet_content)
            } else Modifier,
        )
        IncomingRequestsSection(
            incomingRequests,
            uiEventHandler,
            clEventHandler,
            actionStates,
            coroutineScope,
            if (isOnWidthThreshold) {
                Modifier.widthIn(max = width_narrowed_bottom_sheet_content)
            } else Modifier,
            startScreenOption,
        )
        OutgoingRequestsSection(
            outgoingRequests,
            uiEventHandler,
            clEventHandler,
            actionStates,
            coroutineScope,
            if (isOnWidthThreshold) {
                Modifier.widthIn(max = width_narrowed_bottom_sheet_content)
            } else Modifier,
            startScreenOption,
        )
    }
    // Emitted outside the Box. Dismissing the dialog sends CloseErrorDialog with the current
    // errorType to uiEventHandler, and the caller's modifier is reused with the dialog's test tag.
    if (showError.show) {
        ErrorDialog(
            { uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(showError.errorType)) },
            modifier.withTestTag("test_tag_in_game_error_dialog"),
            showError.messageRes,
        )
    }
}
