/*
 * Hosts the game menu as a Compose screen backed by a MenuSettingsViewModel that is scoped to the
 * host activity. onCreateView builds that view model and starts the profile and about-game
 * fetches. It then links the action handler's events to the loading flag and returns a ComposeView
 * that draws edge to edge. The activity callbacks for network changes, loading and profile
 * refreshes are passed straight to the view model. The view model is only assigned in
 * onCreateView, so every method that reads it, directly or through menuActionHandler, must run
 * after that.
 */
package com.netflix.mediaclient.ui.menu.menu2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.provider.AchievementsRepoProvider
import com.netflix.imageloader.ImageRepository
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.menu.MenuActionHandler
import com.netflix.mediaclient.ui.menu.MenuActivityCallbacks
import com.netflix.mediaclient.ui.menu.MenuCL
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModelFactory
import logging.ErrorReporterBase
import com.netflix.games.social.ui.data.SocialRepoProvider
import theming.ActionHost

class Menu2Fragment : NetflixFragment(), MenuActivityCallbacks {

    companion object : ErrorReporterBase(qCQ("")) {
        const val TAG = ""
        fun newInstance() = Menu2Fragment()
        // The achievements client's repo, as the achievements screen reads it.
        private fun createAchievementsRepo(): AchievementsRepo = AchievementsRepoProvider.repo()
        private fun createImageRepository(fragment: Menu2Fragment): ImageRepository {
            val activity = fragment.requireActivity()
            return ImageRepository.getInstance(activity)
        }
        private fun createMenuActionHandler(fragment: Menu2Fragment): MenuActionHandler {
            return MenuActionHandler(fragment.viewModel, fragment.requireActivity() as NetflixActivity)
        }
    }

    /**
     * Built on first access, which happens when onCreateView builds the view-model factory.
     */
    private val achievementsRepo: AchievementsRepo by lazy { createAchievementsRepo() }

    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MenuSettingsViewModel
    private val repository = SocialRepoProvider.provide()
    /**
     * The play session id is read once, when the fragment is constructed, and is shared by the
     * factory and the event observer.
     */
    private val menuCl = MenuCL(NetflixPlatformProvider.getGamePlaySessionId())

    private val imageRepository: ImageRepository by lazy { createImageRepository(this) }

    /**
     * Reads viewModel when it is built, so its first access must come after onCreateView assigns
     * it; willStartHandleCreationFlow also goes through it.
     */
    internal val menuActionHandler: MenuActionHandler by lazy { createMenuActionHandler(this) }

    override fun fetchProfilesList() {
        viewModel.fetchProfilesList()
    }

    override fun refreshProfilesList() {
        viewModel.refreshProfilesList()
    }

    fun fetchAboutGameInfo() {
        viewModel.fetchAboutGameInfo(requireContext())
    }

    override fun onStart() {
        super.onStart()
        viewModel.onNetworkChange(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val activity = requireActivity()
        // Lets content draw behind the system bars; the menu composable puts back safe-drawing
        // inset padding so nothing is hidden under them.
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        val factory = MenuSettingsViewModelFactory(menuCl, achievementsRepo, repository, activity.application)
        // Because the view model is scoped to the activity, a recreated fragment gets the same
        // instance, and the factory only runs when none exists yet.
        viewModel = ViewModelProvider(activity, factory).get(MenuSettingsViewModel::class.java)

        // These loads start before the view is returned, so their results can arrive before the
        // first composition.
        fetchProfilesList()
        fetchAboutGameInfo()
        // The show and hide references let handler events switch the view model's Compose loading
        // flag.
        menuActionHandler.observeMenuSettingsViewModelEvents(
            this,
            menuCl,
            ::showLoadingScreen,
            ::hideLoadingScreen
        )

        viewModel.onNetworkChange(requireContext())

        return ComposeView(requireContext()).apply {
            // The composition is disposed of with the fragment's view lifecycle rather than the
            // fragment's own, so it ends when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ActionHost(imageRepository) {
                    ThemeContent(contentLambda(this@Menu2Fragment))
                }
            }
        }
    }

    override fun onNetworkChange() {
        viewModel.onNetworkChange(requireContext())
    }

    override fun hideLoadingScreen() {
        viewModel.setLoadingForCompose(false)
    }

    override fun showLoadingScreen() {
        viewModel.setLoadingForCompose(true)
    }

    override fun willStartHandleCreationFlow(): Boolean = menuActionHandler.checkForceHandleCreation()

}
