/*
 * Shows the friends list screen by collecting each flow of FriendsScreenViewState as
 * lifecycle-aware Compose state. It hands the current values, the title and a test tag to
 * AppScreen. Below the list it places an add-friends button that sends OpenAddFriends and then
 * logs a button press for the screen's app view. The top bar gets a back button that sends Back.
 */
package com.netflix.games.social.ui.friends

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.components.list.ListSection
import com.netflix.games.social.ui.components.list.SectionType
import com.netflix.games.social.ui.components.list.buttons.AppScreenBackButton
import com.netflix.games.social.ui.models.ListItem
import com.netflix.games.social.ui.models.PresenceStatus
import com.netflix.games.social.ui.models.SocialUser
import com.netflix.games.social.ui.viewstate.FriendsScreenViewState
import com.netflix.games.social.ui.viewstate.events.SocialClEvent
import com.netflix.games.social.ui.viewstate.events.SocialUiEvent
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.resolveIcon
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.util.applyTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.persistentListOf

/**
 * A fixed list with one MyFriend section under the my-friends header, holding a single connected
 * friend whose presence is Away.
 */
private val friendsSections = listOf(
    ListSection(
        SectionType.MyFriend,
        R.string.social_friends_screen_my_friends_section_header,
        items = persistentListOf(
            ListItem.Friend(
                SocialUser("1", "name", "handle", PresenceStatus.Away, emptyList(), SocialRelationship.CONNECTED)
            )
        ),
    )
)

/**
 * The same section type and header as friendsSections, but with no items.
 */
private val emptyFriendsSections = listOf(
    ListSection(
        SectionType.MyFriend,
        R.string.social_friends_screen_my_friends_section_header,
        items = persistentListOf(),
    )
)

/**
 * Reads the view state on every recomposition and passes the latest collected values to AppScreen;
 * modifier is forwarded unchanged.
 */
@Composable
fun FriendsScreen(
    viewState: FriendsScreenViewState,
    modifier: Modifier = Modifier,
) {
    // The event handler, the CL logger and the app view are read directly from the view state
    // rather than collected, and the button lambdas below capture them.
    val uiEventHandler = viewState.uiEventHandler
    val logger = viewState.clEventHandler
    val view = viewState.appView
    // Each of these collections pauses while the lifecycle is below STARTED and resumes with the
    // latest value, so a hidden screen does no collection work.
    val loading = viewState.loading.collectAsStateWithLifecycle()
    val offline = viewState.offline.collectAsStateWithLifecycle()
    val error = viewState.error.collectAsStateWithLifecycle()
    val showRetryOption = viewState.showRetryOption.collectAsStateWithLifecycle()
    val actionPerformed = viewState.actionPerformed.collectAsStateWithLifecycle()
    val dialogContent = viewState.dialogContent.collectAsStateWithLifecycle()
    val snackbarContent = viewState.snackbarContent.collectAsStateWithLifecycle()
    val itemStates = viewState.itemStates.collectAsStateWithLifecycle()
    // Unlike the flows above, sections needs an explicit initial value, because
    // collectAsStateWithLifecycle without one exists only for StateFlow; the screen shows no
    // sections until the flow emits.
    val sections = viewState.sections.collectAsStateWithLifecycle(initialValue = persistentListOf())
    // The arguments after the title are positional, so their order must match AppScreen's
    // parameter list. The add-friends click sends the UI event before logging it. The button's
    // vertical padding is 10 dp once the width threshold is passed and 20 dp otherwise.
    AppScreen(
        stringResource(R.string.social_friends_screen_title),
        loading.value,
        offline.value,
        error.value,
        showRetryOption.value,
        sections.value,
        uiEventHandler,
        logger,
        view,
        actionPerformed.value,
        dialogContent.value,
        snackbarContent.value,
        itemStates.value,
        modifier,
        "test_tag_friends_list_screen",
        bottomContent = {
            // Less vertical padding once the available width passes the size threshold
            val isLargeScreen = overWidthThreshold()
            HawkinsButton(
                type = HawkinsButtonType.Secondary,
                label = stringResource(R.string.social_friends_screen_add_friends_cta_button),
                onClick = {
                    uiEventHandler.onUiEvent(SocialUiEvent.OpenAddFriends)
                    logger.onClEvent(SocialClEvent.ButtonPressed(view, AppView.addFriendsButton))
                },
                iconImageVector = resolveIcon(HawkinsIcon.AddUserArrow),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = if (isLargeScreen) 10.dp else 20.dp)
                    .applyTestTag("test_tag_add_friends_button"),
                size = HawkinsButtonSize.Large,
            )
        },
        topBarNavContent = { navModifier ->
            AppScreenBackButton(
                onClick = { uiEventHandler.onUiEvent(SocialUiEvent.Back) },
                modifier = navModifier.align(Alignment.Center).padding(horizontal = 12.dp),
            )
        },
    )
}
