/*
 * Shows the friends list screen. It builds a FriendsListViewModel from the social repo and this
 * screen's AppView, renders FriendsListScreen inside nested Compose wrappers, and turns the
 * actions the view model emits into navigation. Connectivity is pushed into the view model on
 * start, on network changes and on a Refresh action. viewModel is assigned in onCreate before
 * setContent and before actions are observed, so the composables and the action handler can rely
 * on it.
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
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.compose.FriendsListScreen
import com.netflix.games.social.ui.friends.FriendsListAction
import com.netflix.games.social.ui.friends.FriendsListViewModel
import com.netflix.games.social.ui.friends.FriendsListViewModelFactory
import com.netflix.games.social.ui.data.SocialRepoProvider
import com.netflix.hostactivity.HostActivityInfo
import com.netflix.hostactivity.ProvideHostActivityInfo
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.NetworkUtils as ConnectivityUtils
import com.netflix.ui.theme.NetflixTheme

class FriendsListActivity : SdkBaseActivity() {
    /**
     * Created when the activity object is constructed, before onCreate, so it is ready to hand to
     * the view model factory.
     */
    private val socialRepo: SocialRepo = SocialRepoProvider.provide()
    /**
     * Lazy, so HostActivityInfo.from(this) runs on first read during composition, once the
     * activity is fully set up, rather than at field initialisation.
     */
    private val hostActivityInfo by lazy { HostActivityInfo.from(this) }
    /**
     * Must be assigned in onCreate before handleAction, onStart, onNetworkChange or any composable
     * reads it; reading it earlier throws.
     */
    private lateinit var viewModel: FriendsListViewModel

    /**
     * The same AppView is passed to the view model factory, so logging and screen state share one
     * screen identity.
     */
    override val uiScreen: AppView
        get() = AppView.gameSocialFriendsList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider keeps one instance per activity scope across configuration changes, so
        // the factory only builds a new view model when none exists yet.
        viewModel = ViewModelProvider(this, FriendsListViewModelFactory(socialRepo, uiScreen))
            .get(FriendsListViewModel::class.java)
        // Observed with this activity as the lifecycle owner, so action handling follows the
        // activity's lifecycle.
        viewModel.actions().observe(this) { action ->
            handleAction(action)
        }
        // Comes after viewModel is assigned, because FriendsList passes it to the screen.
        setContent { ContentRoot() }
    }

    private fun handleAction(action: FriendsListAction) {
        when (action) {
            FriendsListAction.Exit -> sendFinishNetflixActivitiesBroadcast()
            // Goes through the dispatcher so any registered back callbacks run before the default
            // back behaviour.
            FriendsListAction.Back -> onBackPressedDispatcher.onBackPressed()
            FriendsListAction.OpenSocialHome -> FindFriendsActivity.start(this)
            // Rereads the current state instead of reusing the last value, the same way onStart
            // and onNetworkChange do.
            FriendsListAction.Refresh -> viewModel.updateConnectivity(ConnectivityUtils.isConnected(this))
        }
    }

    @Composable
    private fun ContentRoot() {
        // Outermost wrapper, so theme, surface, container and screen are all nested inside the
        // host activity info provider.
        ProvideHostActivityInfo(hostActivityInfo) { ScaffoldRoot() }
    }

    @Composable
    private fun ScaffoldRoot() {
        NetflixTheme { SurfaceLayer() }
    }

    @Composable
    private fun SurfaceLayer() {
        Surface { ContainerLayer() }
    }

    @Composable
    private fun ContainerLayer() {
        NetflixContainerWithSDKBackground { FriendsList() }
    }

    @Composable
    private fun FriendsList() {
        FriendsListScreen(viewModel)
    }

    override fun onStart() {
        super.onStart()
        // Refreshed on every start, because the network may have changed while the activity was
        // stopped.
        viewModel.updateConnectivity(ConnectivityUtils.isConnected(this))
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        viewModel.updateConnectivity(ConnectivityUtils.isConnected(this))
    }

    companion object {
        /**
         * Starts the FriendsList activity.
         * Generates an activity session key and adds it to the launch intent.
         */
        fun launch(context: Context, newTask: Boolean = false) {
            context.startActivity(Intent(context, FriendsListActivity::class.java).apply {
                // Needed when context is not an Activity. setFlags replaces any flags already on
                // the intent rather than adding to them.
                if (newTask) setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                NetflixActivity.addNetflixActivitySessionKey(
                    this,
                    NetflixActivitySessionKeyGenerator.generate("friendsListActivity")
                )
            })
        }
    }

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.FriendsListActivity

    /**
     * Declares EndUiFlow as the result this activity reports to the Netflix activity framework.
     */
    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow
}
