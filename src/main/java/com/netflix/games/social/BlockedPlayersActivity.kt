/*
 * Shows the blocked-players list and keeps its ViewModel told whether the device is online.
 * onCreate builds a BlockedPlayersViewModel from the social repository and this screen's AppView
 * and subscribes to its events. It then sets a Compose tree that wraps BlockedPlayersList in
 * navigation state, theme, surface and background. Connectivity goes into the ViewModel through
 * updateNetworkState on start, on each network change and on a Retry event.
 */
package com.netflix.games.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.design.theme.AppTheme
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.blocked.BlockedPlayersEvent
import com.netflix.games.social.ui.blocked.BlockedPlayersViewModel
import com.netflix.games.social.ui.blocked.BlockedPlayersViewModelFactory
import com.netflix.games.social.ui.data.SocialRepoProvider
import com.netflix.games.social.ui.screen.BlockedPlayersList
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.NetworkUtils as ConnectivityUtils
import com.netflix.screen.Root
import com.netflix.screen.ScreenState

class BlockedPlayersActivity : SdkBaseActivity() {
    /**
     * Assigned in onCreate before setContent; the composables and network callbacks read it
     * afterwards.
     */
    private lateinit var viewModel: BlockedPlayersViewModel
    /**
     * Lazy, so the ScreenState is built from this activity only when Root first composes.
     */
    private val navState by lazy { ScreenState.from(this) }
    /**
     * Obtained when the activity object is constructed, before onCreate, and passed to the
     * ViewModel factory.
     */
    private val socialRepo: SocialRepo = SocialRepoProvider.provide()
    private val activityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.BlockedPlayersActivity
    override val uiScreen: AppView
        get() = AppView.gameSocialBlockedPlayersList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(BlockedPlayersViewModelFactory(socialRepo, uiScreen)) {
            // ViewModelProvider returns the existing ViewModel for this activity after a
            // configuration change, so the factory builds it once; the event observer follows this
            // activity's lifecycle and is registered again on each onCreate.
            viewModel = ViewModelProvider(this@BlockedPlayersActivity, this).get(BlockedPlayersViewModel::class.java)
                .apply { events().observe(this@BlockedPlayersActivity) { handleCollector(it) } }
        }
        setContent { BlockedPlayersRoot() }
    }

    /**
     * The when is an expression, so every BlockedPlayersEvent needs a branch. Retry re-reads
     * connectivity instead of repeating a request. Back goes through the dispatcher so registered
     * back callbacks still run.
     */
    private fun handleCollector(collector: BlockedPlayersEvent) = when (collector) {
        is BlockedPlayersEvent.Retry -> viewModel.updateNetworkState(
            ConnectivityUtils.isConnected(
                this
            )
        )

        is BlockedPlayersEvent.Back -> onBackPressedDispatcher.onBackPressed()
        is BlockedPlayersEvent.Consumed,
        is BlockedPlayersEvent.Idle -> Unit
    }

    /**
     * Each composable below wraps the next one, so their order is the nesting order on screen.
     */
    @Composable
    private fun BlockedPlayersRoot() = Root(state = navState) { BlockedPlayersNav() }

    @Composable
    private fun BlockedPlayersNav() = AppTheme { BlockedPlayersScreen() }

    @Composable
    private fun BlockedPlayersScreen() = Surface {
        BlockedPlayersContent()
    }

    @Composable
    private fun BlockedPlayersContent() =
        NetflixContainerWithSDKBackground {
            BlockedPlayers()
        }

    @Composable
    private fun BlockedPlayers() = BlockedPlayersList(viewModel)

    /**
     * Refreshes the network state each time the screen becomes visible.
     */
    override fun onStart() {
        super.onStart()
        viewModel.updateNetworkState(
            ConnectivityUtils.isConnected(
                this
            )
        )
    }

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = activityName
    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    override fun onNetworkChange() {
        super.onNetworkChange()
        viewModel.updateNetworkState(
            ConnectivityUtils.isConnected(
                this
            )
        )
    }

    companion object {
        /**
         * Builds the intent and launches it in one step. Pass newTask = true when context is not
         * an Activity, because Android then requires FLAG_ACTIVITY_NEW_TASK.
         */
        fun start(context: Context, newTask: Boolean = false) =
            Intent(context, BlockedPlayersActivity::class.java).also { intent ->
                if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Each launch attaches a freshly generated session key to the intent.
                NetflixActivity.addNetflixActivitySessionKey(
                    intent,
                    NetflixActivitySessionKeyGenerator.generate("blockedPlayersActivity")
                )
            }.run(context::startActivity)
    }
}
