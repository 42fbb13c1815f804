/*
 * Shows the in-game discovery menu as a Compose screen whose layout is chosen from a
 * MenuSettingType in the fragment arguments and from the current orientation. onCreateView gets
 * two activity-scoped view models and starts the network, profile, about-game, achievement and
 * game-page loads. It also ties the action handler to settings events and returns a ComposeView.
 * Each composable receives view-model state plus an event handler object, which routes UI events
 * to MenuSettingsViewModel or DiscoveryViewModel and logs play or resume selections and
 * impressions through discoveryCl. Activity callbacks for network and profile changes forward to
 * the view models, and a resume after a pause refetches profiles.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.discovery.uiInfra.impl.DiscoveryRepoFactory
import com.netflix.games.progression.achievements.uiInfra.provider.AchievementsRepoProvider
import com.netflix.games.social.ui.data.SocialRepoProvider
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.menu.MenuActionHandler
import com.netflix.mediaclient.ui.menu.MenuActivityCallbacks
import com.netflix.mediaclient.ui.menu.MenuCL
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModelFactory
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomeLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.home.DiscoveryHomePortrait
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGateLandscape
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate.DiscoveryProfileGatePortrait
import com.netflix.nfgsdk.R
import theming.ActionHost
import keepalive.GameServiceKeepAlive
import logging.ErrorReporterBase
import com.netflix.hawkins.consumer.tokens.compose.LocalTheme
import com.netflix.hawkins.consumer.tokens.color.GRADIENT_BASE
import theme.ThemeColors

/**
 * The hosting activity pushes network and profile changes through MenuActivityCallbacks. The
 * callbacks that touch the view models read lateinit fields assigned only in onCreateView, so
 * calling them before the view is created throws UninitializedPropertyAccessException.
 */
class DiscoveryMenuFragment : NetflixFragment(), MenuActivityCallbacks {
    /**
     * Built once per fragment instance with the session id read at construction, then shared with
     * the settings view model factory and the action handler observer, so both log against the
     * same MenuCL.
     */
    private val menuCl = MenuCL(NetflixPlatformProvider.getGamePlaySessionId())
    private val discoveryCl = DiscoveryClImpl()
    /**
     * Lazy because createImageRepository calls requireActivity, which throws before the fragment
     * is attached. The first access happens inside composition, when an activity is guaranteed.
     */
    private val imageRepositoryLazy: Lazy<ImageRepository> = lazy { createImageRepository(this) }
    /**
     * Lazy because building the handler reads menuSettingsViewModel, which is assigned only in
     * onCreateView. The first use in onCreateView comes after that assignment.
     */
    private val menuActionHandlerLazy: Lazy<MenuActionHandler> = lazy { createMenuActionHandler(this) }
    private lateinit var menuSettingsViewModel: MenuSettingsViewModel
    private lateinit var discoveryViewModel: DiscoveryViewModel
    /**
     * Set on the first pause and never cleared, so onResume skips the profile refetch on the
     * initial resume and runs it on every resume after that.
     */
    private var paused = false

    /**
     * The order matters: both view models must exist before the loads start, the action handler is
     * created only after menuSettingsViewModel is set, and the composition reads state that those
     * loads fill in.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Activity-scoped view model
        menuSettingsViewModel = ViewModelProvider(
            requireActivity(),
            MenuSettingsViewModelFactory(
                menuCl,
                AchievementsRepoProvider.repo(),
                SocialRepoProvider.provide(),
                requireActivity().application
            )
        ).get(MenuSettingsViewModel::class.java)
        // The typed getSerializable overload exists only from API 33, so older versions use the
        // untyped call with a safe cast. A missing bundle, a missing key or a value of another
        // type falls back to DISCOVERY_HOME_POST_PLAY. The key comes from the same qwh call that
        // newInstance writes with.
        val menuSettingType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(FakeDiscoveryMenuFragmentEventHandler.qwh(""), MenuSettingType::class.java) ?: MenuSettingType.DISCOVERY_HOME_POST_PLAY
        } else {
            (arguments?.getSerializable(FakeDiscoveryMenuFragmentEventHandler.qwh("")) as? MenuSettingType) ?: MenuSettingType.DISCOVERY_HOME_POST_PLAY
        }
        // Because this model is activity-scoped, the factory and its menuSettingType are used only
        // when the activity has no DiscoveryViewModel yet. A later instance of this fragment in
        // the same activity reuses the existing model even if it was given a different type.
        discoveryViewModel = ViewModelProvider(
            requireActivity(),
            DiscoveryViewModelFactory(
                discoveryRepo = DiscoveryRepoFactory.create(),
                discoveryCl = discoveryCl,
                menuSettingType = menuSettingType
            )
        ).get(DiscoveryViewModel::class.java)
        // Seeds the internet state at creation. Later changes arrive through the onNetworkChange
        // callback below.
        discoveryViewModel.onNetworkChange(requireContext())
        // Four loads start here: this profile fetch, a refresh, the about-game info and the
        // achievement count. All of them run again each time the view is recreated.
        fetchProfilesList()
        menuSettingsViewModel.refreshProfilesListAsync()
        menuSettingsViewModel.fetchAboutGameInfo(requireContext())
        menuSettingsViewModel.fetchAchievementCount()
        // The view model outlives the fragment view, so on a recreated view (for example after
        // rotation) the state is usually no longer INITIAL and the game page is not fetched a
        // second time.
        val pageLoadingState = discoveryViewModel.discoveryViewState.value.pageLoadingState
        if (pageLoadingState == LoadingState.INITIAL) {
            discoveryViewModel.fetchGamePage()
        }
        // Registers against this fragment and menuCl, and hands over lambdas that forward to
        // showLoadingScreen and hideLoadingScreen. This runs on every onCreateView.
        menuActionHandlerLazy.value.observeMenuSettingsViewModelEvents(
            this,
            menuCl,
            { showLoadingScreen() },
            { hideLoadingScreen() }
        )
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the composition
            // ends with the fragment's view rather than with the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // First access of imageRepositoryLazy, which makes the shared ImageRepository
                // available to everything inside ActionHost.
                ActionHost(
                    imageRepository = imageRepositoryLazy.value
                ) {
                    // Because the configuration is read inside composition, the orientation check
                    // is evaluated again whenever the configuration changes, switching between the
                    // landscape and portrait trees.
                    val configuration = LocalConfiguration.current
                    if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // The PRE_PLAY and POST_PLAY home screens differ only in the play or
                        // resume button strings and in the isPostPlay flag used for logging. Any
                        // other type logs a warning and renders nothing.
                        when (menuSettingType) {
                            MenuSettingType.DISCOVERY_HOME_PRE_PLAY -> DiscoveryHomeLandscape(
                                internetState = discoveryViewModel.internetState,
                                discoveryViewState = discoveryViewModel.discoveryViewState,
                                currentGameState = discoveryViewModel.currentGameState,
                                gamesLogoState = discoveryViewModel.gamesLogoState,
                                resPlayButtonContentDescription = R.string.g2g_discovery_play_game_button,
                                resPlayButtonText = R.string.g2g_discovery_play,
                                player = GameServiceKeepAlive.getPlayer(),
                                currentProfileState = menuSettingsViewModel.currentProfileState,
                                achievementCount = menuSettingsViewModel.achievementCount,
                                aboutGame = menuSettingsViewModel.aboutGame,
                                menuSettings = menuSettingsViewModel,
                                eventHandler = getDiscoveryMenuFragmentEventHandler(false)
                            )
                            // Post-play passes resume strings and isPostPlay = true, so selections
                            // log resumeGameButton views with ResumeGameCommand.
                            MenuSettingType.DISCOVERY_HOME_POST_PLAY -> DiscoveryHomeLandscape(
                                internetState = discoveryViewModel.internetState,
                                discoveryViewState = discoveryViewModel.discoveryViewState,
                                currentGameState = discoveryViewModel.currentGameState,
                                gamesLogoState = discoveryViewModel.gamesLogoState,
                                resPlayButtonContentDescription = R.string.g2g_discovery_resume_button,
                                resPlayButtonText = R.string.g2g_discovery_resume,
                                player = GameServiceKeepAlive.getPlayer(),
                                currentProfileState = menuSettingsViewModel.currentProfileState,
                                achievementCount = menuSettingsViewModel.achievementCount,
                                aboutGame = menuSettingsViewModel.aboutGame,
                                menuSettings = menuSettingsViewModel,
                                eventHandler = getDiscoveryMenuFragmentEventHandler(true)
                            )
                            // The landscape profile gate passes no aboutGame, while the portrait
                            // gate at its branch below does.
                            MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY -> DiscoveryProfileGateLandscape(
                                discoveryViewState = discoveryViewModel.discoveryViewState,
                                currentProfileState = menuSettingsViewModel.currentProfileState,
                                eventHandler = getDiscoveryMenuFragmentEventHandler(false)
                            )
                            else -> Log.warnError(logTag, FakeDiscoveryMenuFragmentEventHandler.qwh("") + menuSettingType)
                        }
                    } else {
                        // Mirrors the landscape branch with the same types and flags, using the
                        // portrait composables.
                        when (menuSettingType) {
                            MenuSettingType.DISCOVERY_HOME_PRE_PLAY -> DiscoveryHomePortrait(
                                internetState = discoveryViewModel.internetState,
                                discoveryViewState = discoveryViewModel.discoveryViewState,
                                currentGameState = discoveryViewModel.currentGameState,
                                gamesLogoState = discoveryViewModel.gamesLogoState,
                                resPlayButtonContentDescription = R.string.g2g_discovery_play_game_button,
                                resPlayButtonText = R.string.g2g_discovery_play,
                                player = GameServiceKeepAlive.getPlayer(),
                                achievementCount = menuSettingsViewModel.achievementCount,
                                currentProfileState = menuSettingsViewModel.currentProfileState,
                                eventHandler = getDiscoveryMenuFragmentEventHandler(false),
                                aboutGame = menuSettingsViewModel.aboutGame,
                                menuSettings = menuSettingsViewModel,
                            )
                            // Only this portrait post-play branch supplies topGradientColors. All
                            // other branches leave that parameter unset.
                            MenuSettingType.DISCOVERY_HOME_POST_PLAY -> DiscoveryHomePortrait(
                                internetState = discoveryViewModel.internetState,
                                discoveryViewState = discoveryViewModel.discoveryViewState,
                                currentGameState = discoveryViewModel.currentGameState,
                                gamesLogoState = discoveryViewModel.gamesLogoState,
                                resPlayButtonContentDescription = R.string.g2g_discovery_resume_button,
                                resPlayButtonText = R.string.g2g_discovery_resume,
                                player = GameServiceKeepAlive.getPlayer(),
                                achievementCount = menuSettingsViewModel.achievementCount,
                                currentProfileState = menuSettingsViewModel.currentProfileState,
                                eventHandler = getDiscoveryMenuFragmentEventHandler(true),
                                aboutGame = menuSettingsViewModel.aboutGame,
                                menuSettings = menuSettingsViewModel,
                                topGradientColors = with(ThemeColors) {
                                    // Four stops built from GRADIENT_BASE: the token colour
                                    // opaque, the token colour at alpha 0.4, then the colour
                                    // resolved against LocalTheme.current at alpha 0.6 and 0.7.
                                    // Reading LocalTheme here ties the last two stops to the
                                    // current theme.
                                    listOf(
                                        tokenColor(Token.Color.GRADIENT_BASE),
                                        tokenColor(Token.Color.GRADIENT_BASE).copy(alpha = 0.4f),
                                        themeColor(LocalTheme.current, Token.Color.GRADIENT_BASE).copy(alpha = 0.6f),
                                        themeColor(LocalTheme.current, Token.Color.GRADIENT_BASE).copy(alpha = 0.7f),
                                    )
                                },
                            )
                            MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY -> DiscoveryProfileGatePortrait(
                                discoveryViewState = discoveryViewModel.discoveryViewState,
                                currentProfileState = menuSettingsViewModel.currentProfileState,
                                aboutGame = menuSettingsViewModel.aboutGame,
                                eventHandler = getDiscoveryMenuFragmentEventHandler(false)
                            )
                            else -> Log.warnError(logTag, FakeDiscoveryMenuFragmentEventHandler.qwh("") + menuSettingType)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a new stateless handler object on every call, including each recomposition. It
     * captures isPostPlay, which is true only for the DISCOVERY_HOME_POST_PLAY branches and
     * selects the resume rather than play logging.
     */
    private fun getDiscoveryMenuFragmentEventHandler(isPostPlay: Boolean): DiscoveryMenuFragmentEventHandler =
        object : DiscoveryMenuFragmentEventHandler {
            override fun handleEvent(event: DiscoveryMenuFragmentEventHandler.Event) {
                when (event) {
                    is DiscoveryMenuFragmentEventHandler.Event.OpenGameHandle -> menuSettingsViewModel.openGameHandle()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenProfileSelector -> menuSettingsViewModel.openProfileSelector()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenAccountSetting -> menuSettingsViewModel.openAccountSetting()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenCommunityGuidelines -> menuSettingsViewModel.openCommunityGuidelines()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenHelp -> menuSettingsViewModel.openHelp()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenSignOut -> menuSettingsViewModel.openSignOut()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay -> {
                        // The view is picked from two flags. For example, post-play with expanded
                        // false gives resumeGameButtonMinimized, and pre-play with expanded true
                        // gives playGameButton.
                        val clickedView = if (isPostPlay) {
                            if (event.expanded) AppView.resumeGameButton else AppView.resumeGameButtonMinimized
                        } else {
                            if (event.expanded) AppView.playGameButton else AppView.playGameButtonMinimized
                        }
                        // The command depends only on isPostPlay, not on expanded, so both button
                        // sizes log the same command.
                        val commandValue = if (isPostPlay) CommandValue.ResumeGameCommand else CommandValue.PlayGameCommand
                        // The view model action runs before the selection is logged with the view
                        // and command chosen above.
                        menuSettingsViewModel.onContinueToPlay()
                        discoveryCl.logSelected(clickedView, commandValue)
                    }
                    is DiscoveryMenuFragmentEventHandler.Event.OpenAchievements -> menuSettingsViewModel.onAchievements()
                    is DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression -> {
                        // The impression view ignores the expanded state and always names the
                        // full-size play or resume button.
                        val presentedView = if (isPostPlay) AppView.resumeGameButton else AppView.playGameButton
                        // The impression is logged only once
                        discoveryCl.logPresentedOnce(presentedView)
                    }
                    is DiscoveryMenuFragmentEventHandler.Event.EntityClicked -> discoveryViewModel.onEntityClicked(
                        entityData = event.game,
                        context = event.context
                    )
                    is DiscoveryMenuFragmentEventHandler.Event.EntityImpression -> discoveryViewModel.onEntityImpression(event.game)
                    is DiscoveryMenuFragmentEventHandler.Event.FetchMoreGamesForSection -> discoveryViewModel.fetchMoreGamesForSection(event.data)
                    is DiscoveryMenuFragmentEventHandler.Event.FetchMoreSection -> discoveryViewModel.fetchMoreSection(event.data)
                    // These three upsell events are matched by equality rather than by type, so
                    // they carry no data to read.
                    DiscoveryMenuFragmentEventHandler.Event.UpsellSignIn -> menuSettingsViewModel.openUpsellSignIn()
                    DiscoveryMenuFragmentEventHandler.Event.UpsellSignUp -> menuSettingsViewModel.openUpsellSignUp()
                    DiscoveryMenuFragmentEventHandler.Event.UpsellRegister -> menuSettingsViewModel.openUpsellRegister()
                }
            }
        }

    /**
     * Forces creation of the action handler if it does not exist yet. That reads
     * menuSettingsViewModel, so this must only be called after onCreateView.
     */
    override fun willStartHandleCreationFlow(): Boolean = menuActionHandlerLazy.value.checkForceHandleCreation()

    override fun showLoadingScreen() {
    }

    override fun hideLoadingScreen() {
    }

    /**
     * Re-reads the network state from the current context. requireContext throws if the fragment
     * is no longer attached.
     */
    override fun onNetworkChange() {
        discoveryViewModel.onNetworkChange(requireContext())
    }

    override fun fetchProfilesList() {
        menuSettingsViewModel.fetchProfilesList()
    }

    override fun refreshProfilesList() {
        menuSettingsViewModel.refreshProfilesList()
    }

    /**
     * Calls super first so the framework lifecycle runs before the flag is recorded.
     */
    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // Skipped on the first resume after creation, because onCreateView already started a
        // profile fetch.
        if (paused) {
            fetchProfilesList()
        }
    }

    /**
     * Holds the static helpers and the factory. The companion is also an ErrorReporterBase built
     * with a log tag from qwh.
     */
    companion object : ErrorReporterBase(logTag = FakeDiscoveryMenuFragmentEventHandler.qwh("")) {
        const val TAG = ""

        /**
         * The fragment is passed in explicitly because the companion has no instance. This is only
         * invoked through imageRepositoryLazy.
         */
        private fun createImageRepository(discoveryMenuFragment: DiscoveryMenuFragment): ImageRepository =
            ImageRepository.getInstance(discoveryMenuFragment.requireActivity())

        /**
         * Casts the host activity to NetflixActivity, which throws ClassCastException if the
         * fragment is hosted by any other activity type.
         */
        private fun createMenuActionHandler(discoveryMenuFragment: DiscoveryMenuFragment): MenuActionHandler =
            with(discoveryMenuFragment) { MenuActionHandler(menuSettingsViewModel, requireActivity() as NetflixActivity) }

        /**
         * The type is stored in the arguments bundle instead of a constructor parameter. The
         * framework restores arguments when it recreates the fragment, so onCreateView reads the
         * type back under the same key.
         */
        fun newInstance(menuSettingType: MenuSettingType): DiscoveryMenuFragment = DiscoveryMenuFragment().apply {
            arguments = Bundle().apply {
                putSerializable(FakeDiscoveryMenuFragmentEventHandler.qwh(""), menuSettingType)
            }
        }
    }
}
