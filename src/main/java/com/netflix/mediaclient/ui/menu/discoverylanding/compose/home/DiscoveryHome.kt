/*
 * Lays out the discovery home page as one LazyColumn: a header item built from the collected flows
 * (profile card, achievements, game title, play button, guest upsell, offline and first-load
 * notes), then the page's sections, which depp's Pinot renderer adds to the same list. Renderer
 * events come back through a RenderHandler into handlePageEvent, which maps clicks, impressions
 * and scroll-to-end onto DiscoveryMenuFragmentEventHandler events, looking section edges up in the
 * current view state. The landscape entry passes its arguments positionally in portrait's order,
 * which differs from its own, so changing either signature means keeping that mapping.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.home

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import com.netflix.depp.api.FragmentModel
import com.netflix.depp.api.RenderHandler
import com.netflix.depp.api.UiEvent
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.page.PinotPageScreen
import com.netflix.depp.impl.pinot.page.PinotScreenDependencyCollector
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.guest.MembershipUpsellGroup
import com.netflix.mediaclient.ui.menu.discoverylanding.CurrentGame
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler.Event
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.ui.menu.menu2.MenuItemAchievements
import com.netflix.mediaclient.ui.menu.menu2.ProfileCard
import com.netflix.mediaclient.util.withTestTag
import kotlinx.coroutines.flow.StateFlow

/**
 * Tag on the play button, so UI tests find it whatever its localized text.
 */
const val TEST_TAG_DISCOVERY_HOME_PLAY = "discovery_home_play"
/**
 * Tag on the offline notice.
 */
const val TEST_TAG_DISCOVERY_HOME_OFFLINE = "discovery_home_offline"

/** The discovery home page held sideways: the same page as [DiscoveryHomePortrait], without its top gradient. */
@Composable
internal fun DiscoveryHomeLandscape(
    internetState: StateFlow<InternetState>,
    discoveryViewState: StateFlow<DiscoveryViewState>,
    currentGameState: StateFlow<CurrentGame>,
    gamesLogoState: StateFlow<String>,
    @StringRes resPlayButtonContentDescription: Int,
    @StringRes resPlayButtonText: Int,
    player: UserProfile?,
    currentProfileState: StateFlow<UserProfile?>,
    achievementCount: LiveData<AchievementCount>,
    aboutGame: LiveData<MenuAboutGame>,
    menuSettings: MenuSettingsViewModel? = null,
    eventHandler: DiscoveryMenuFragmentEventHandler,
) = DiscoveryHomePortrait(
    internetState, discoveryViewState, currentGameState, gamesLogoState, resPlayButtonContentDescription,
    resPlayButtonText, player, achievementCount, currentProfileState, eventHandler, aboutGame, menuSettings,
)

/**
 * The discovery home page: the current game with its play (or resume) button, the profile with its
 * achievements, and the page's games, one row a section; clicking a game opens it. Offline with no
 * page fetched, it says so.
 */
@Composable
internal fun DiscoveryHomePortrait(
    internetState: StateFlow<InternetState>,
    discoveryViewState: StateFlow<DiscoveryViewState>,
    currentGameState: StateFlow<CurrentGame>,
    gamesLogoState: StateFlow<String>,
    @StringRes resPlayButtonContentDescription: Int,
    @StringRes resPlayButtonText: Int,
    player: UserProfile?,
    achievementCount: LiveData<AchievementCount>,
    currentProfileState: StateFlow<UserProfile?>,
    eventHandler: DiscoveryMenuFragmentEventHandler,
    aboutGame: LiveData<MenuAboutGame>,
    menuSettings: MenuSettingsViewModel? = null,
    topGradientColors: List<Color> = listOf(Color.Black, Color.Black),
) {
    // Each flow is collected as Compose state, so a new value on any of them recomposes the page.
    val internet by internetState.collectAsState()
    val state by discoveryViewState.collectAsState()
    val currentGame by currentGameState.collectAsState()
    val profile by currentProfileState.collectAsState()
    // With no MenuSettingsViewModel this is null, and the upsell branch below is skipped by its
    // menuSettings check before userType is tested.
    val userType = menuSettings?.userType?.collectAsState()?.value
    val context = LocalContext.current
    // Resolved here in the composable scope because the semantics lambda on the play button is not
    // composable and cannot call stringResource.
    val playDescription = stringResource(resPlayButtonContentDescription)

    // The page's sections go through depp's Pinot page renderer, after the current game and profile.
    val page = remember(state.data) { state.data?.let { ServerElementPageData.PageData(it) } }
    // A new handler is built on each recomposition; its sink sends every renderer event through
    // handlePageEvent with the view state, the fragment's handler and the context.
    val renderHandler = object : RenderHandler {
        override fun eventSink(): (UiEvent<*, FragmentModel<*>, Enum<*>>) -> Unit = { event -> handlePageEvent(event, state, eventHandler, context) }
        // True only while the page's loading state is LOADING; INITIAL, IDLE and ERROR all report
        // nothing pending.
        override fun hasPendingTargets() = state.pageLoadingState == LoadingState.LOADING
    }
    // The gradient covers the whole list; with the default black-to-black colors the background is
    // plain black.
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(topGradientColors)),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The header is a single lazy item, so it is composed as one unit and scrolls off before
        // the sections.
        item {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The collected profile wins; the player passed in is shown only while the flow
                // holds null.
                ProfileCard(profile ?: player, null)
                // Reads the LiveData's value as it stands at composition; while it is null the
                // achievements row is left out.
                achievementCount.value?.let { MenuItemAchievements(it) }
                // The current game's title at 20 sp, white, through DiscoveryText.
                DiscoveryText(currentGame.title, 20)
                HawkinsButton(
                    type = HawkinsButtonType.Primary,
                    text = stringResource(resPlayButtonText),
                    onClick = { eventHandler.handleEvent(Event.OpenContinueToPlay(true)) },
                    modifier = Modifier.semantics { contentDescription = playDescription }.withTestTag(TEST_TAG_DISCOVERY_HOME_PLAY),
                )
                // Keyed on Unit, the impression is sent once when the header enters composition,
                // not on each recomposition; it is sent again only if the lazy item is disposed
                // and composed anew.
                LaunchedEffect(Unit) { eventHandler.handleEvent(Event.OpenContinueToPlayImpression) }
                // A guest or registered guest is offered the next membership step (sign in, sign up, register).
                if (menuSettings != null && (UserType.isGuest(userType) || UserType.isRegisteredGuest(userType))) {
                    // The two permission checks are read once per composition and passed as
                    // values; heightIn caps the group at 360 dp tall.
                    MembershipUpsellGroup(
                        eventHandler, menuSettings.allowUpsellToRegisteredGuest(), menuSettings.allowSignUp(), userType,
                        Modifier.heightIn(max = 360.dp),
                    )
                }

                // Shown whenever the internet flow reports OFFLINE, whatever the page's loading
                // state.
                if (internet == InternetState.OFFLINE) {
                    DiscoveryText("Offline", 14, Modifier.withTestTag(TEST_TAG_DISCOVERY_HOME_OFFLINE))
                }
                // Placeholder for a first load only: once a page is held, a reload keeps the old
                // page on screen instead.
                if (state.pageLoadingState == LoadingState.LOADING && state.data == null) {
                    DiscoveryText("…", 14)
                }
            }
        }
        // Nothing follows the header while no page is held; otherwise the renderer appends its own
        // items to this LazyColumn scope, with a fresh dependency collector each composition.
        page?.let { PinotPageScreen().renderInList(PinotScreenDependencyCollector(), renderHandler, it, this, Modifier) }
    }
}

/** A game clicked opens it, a game shown is logged, and a section scrolled to its end fetches its next games. */
private fun handlePageEvent(event: UiEvent<*, FragmentModel<*>, Enum<*>>, state: DiscoveryViewState, eventHandler: DiscoveryMenuFragmentEventHandler, context: Context) {
    // Targets of an unexpected type are dropped by the safe casts below rather than failing.
    val target = event.target
    // Any event type other than these three is ignored.
    when (event.eventType) {
        UiEvent.UserInteraction.Click -> (target as? ServerElementEntityData)?.let { eventHandler.handleEvent(Event.EntityClicked(it.data, context)) }
        UiEvent.SystemEvent.Impression -> (target as? ServerElementEntityData)?.let { eventHandler.handleEvent(Event.EntityImpression(it.data)) }
        // The section's edge is looked up by id in the page held now; if no page is held or none
        // of its edges has that id, no fetch is asked for.
        UiEvent.SystemEvent.ScrollToEnd -> (target as? ServerElementSectionData)?.let { section ->
            state.data?.sections?.edges?.firstOrNull { it.pinotSectionEdge.id == section.sectionEdgeId }
                ?.let { eventHandler.handleEvent(Event.FetchMoreGamesForSection(it.pinotSectionEdge)) }
        }
    }
}

/**
 * White BasicText sized in sp; the header passes 20 for the title and 14 for its notices.
 */
@Composable
internal fun DiscoveryText(text: String, size: Int, modifier: Modifier = Modifier) =
    BasicText(text, modifier, style = TextStyle(color = Color.White, fontSize = size.sp))
