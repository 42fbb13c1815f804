/*
 * Renders the pre-play profile gate: a black, padded column holding the current profile's card
 * over ConfirmProfileAndPlay. The profile comes from a StateFlow collected as Compose state, so a
 * profile switched in the selector shows here as soon as the flow emits it. Clicking the card
 * sends OpenProfileSelector to the fragment's handler; the landscape entry reuses the portrait
 * layout and passes null for aboutGame.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.menu2.ProfileCard
import kotlinx.coroutines.flow.StateFlow

/** The profile gate held sideways: the same gate as [DiscoveryProfileGatePortrait]. */
@Composable
internal fun DiscoveryProfileGateLandscape(
    discoveryViewState: StateFlow<DiscoveryViewState>,
    currentProfileState: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
) = DiscoveryProfileGatePortrait(discoveryViewState, currentProfileState, null, eventHandler)

/**
 * Before play: the profile that will play, to switch (its card opens the profile selector) or to
 * confirm and play ([ConfirmProfileAndPlay]).
 */
@Composable
internal fun DiscoveryProfileGatePortrait(
    discoveryViewState: StateFlow<DiscoveryViewState>,
    currentProfileState: StateFlow<UserProfile?>,
    aboutGame: LiveData<MenuAboutGame>?,
    eventHandler: DiscoveryMenuFragmentEventHandler,
) {
    // Collected here only for the card; ConfirmProfileAndPlay is handed the flow itself, not this
    // value.
    val profile by currentProfileState.collectAsState()
    // Fills the screen with a black background, inside which the 16 dp padding applies, with 12 dp
    // between the card and the confirm block.
    Column(
        modifier = Modifier.fillMaxSize().background(Color.Black).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The clickable modifier is handed to ProfileCard, so its whole area opens the profile
        // selector; null fills the card's second argument.
        ProfileCard(profile, null, Modifier.clickable { eventHandler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenProfileSelector) })
        // Gets the same profile flow and handler as the card, so confirming acts on the profile
        // this card shows.
        ConfirmProfileAndPlay(currentProfileState, eventHandler)
    }
}
