package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.common.compose.BackToGameButton
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.util.withTestTag

internal const val TEST_TAG_MENU_2_SCREEN_RESUME = "test_tag_menu_2_screen_resume"

/**
 * The menu: the current profile's card, which opens its settings sheet (ProfileSettingsSheet, with
 * the game's details), the achievements row once the count is fetched and the friends row (friends
 * online, pending invites) when that feature is on, and the button back to the game. Every choice
 * goes to the view model's event handler.
 */
@Composable
internal fun Menu2Screen(viewModel: MenuSettingsViewModel, modifier: Modifier = Modifier) {
    val profile by viewModel.currentProfileState.collectAsState()
    val profiles by viewModel.profiles.observedState()
    val aboutGame by viewModel.aboutGame.observedState()
    val socialFlags by viewModel.socialFeatureFlagsState.collectAsState()
    val userType by viewModel.userType.collectAsState()
    var showSettings by rememberSaveable { mutableStateOf(false) }
    val handler = viewModel.uiEventHandler

    val achievementCount by viewModel.achievementCount.observedState()
    val onlineVisibility by viewModel.onlineVisibilitySettingState.collectAsState()
    val availableFriends by viewModel.availableFriendsCount.collectAsState()
    val invites by viewModel.invitesCount.collectAsState()

    Column(modifier = modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ProfileCard(profile, onlineVisibility, Modifier.clickable { showSettings = true })
        achievementCount?.let { count ->
            MenuItemAchievements(count, Modifier.clickable { handler.onUiEvent(MenuUiEvent.MenuItemAchievementsClicked) })
        }
        if (socialFlags.friends.enabled) {
            MenuItemFriends(availableFriends, invites, Modifier.clickable { handler.onUiEvent(MenuUiEvent.MenuItemFriendsClicked) })
        }
        BackToGameButton(handler, Modifier.withTestTag(TEST_TAG_MENU_2_SCREEN_RESUME))
    }

    if (showSettings) {
        // A guest has no account pages and no other profiles to switch to.
        val isGuest = userType == UserType.GUEST
        ProfileSettingsSheet(
            profile = profile,
            game = aboutGame,
            handler = handler,
            onDismiss = { showSettings = false },
            showOnlineVisibility = socialFlags.settings.enabled,
            showBlockedPlayers = socialFlags.blocking.enabled,
            hideAccount = isGuest,
            hideSwitchProfile = (profiles?.size ?: 0) < 2,
        )
    }
}

/** The latest value of this LiveData, observed while the caller stays composed. */
@Composable
private fun <T> LiveData<T>.observedState(): State<T?> {
    val state = remember(this) { mutableStateOf(value) }
    DisposableEffect(this) {
        val observer = Observer<T> { state.value = it }
        observeForever(observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
