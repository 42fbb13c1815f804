/*
 * Hosts the find-friends Compose screen and connects it to a FindFriendsViewModel built from the
 * social repo and this screen's AppView. The view model sends requests back through its uiEvent
 * LiveData. A refresh reads the network state again, back goes through the back dispatcher, and
 * exit broadcasts that Netflix activities should finish. Network state is also pushed into the
 * view model on start and on each network change. Because of this, onCreate must assign viewModel
 * before those callbacks read it.
 */
package com.netflix.games.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.lifecycle.ViewModelProvider
import com.netflix.activity.ActivityHolder
import com.netflix.activity.ProvideActivityHolder
import com.netflix.cl.model.AppView
import com.netflix.design.container.HomeContainer
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.data.SocialRepoProvider
import com.netflix.games.social.ui.screen.FindFriendsScreen
import com.netflix.games.social.ui.viewmodel.FindFriendsViewModel
import com.netflix.games.social.ui.viewmodel.FindFriendsViewModelFactory
import com.netflix.games.social.ui.viewmodel.SocialUiEvent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.NetworkUtils

class FindFriendsActivity : SdkBaseActivity() {
    /**
     * Resolved lazily, so ActivityHolder.from first runs when the composition in onCreate asks for
     * it, after the activity exists.
     */
    private val metricsCollector by lazy {
        ActivityHolder.from(this)
    }
    private val socialRepo: SocialRepo = SocialRepoProvider.provide()
    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.FindFriendsActivity
    /**
     * Assigned in onCreate. onStart and onNetworkChange read it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FindFriendsViewModel
    override val uiScreen: AppView
        get() = AppView.gameSocialFindFriends
    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The provider is scoped to this activity, so the factory runs only when no
        // FindFriendsViewModel is stored yet. After a configuration change, the existing instance
        // is returned and keeps its state.
        viewModel =
            ViewModelProvider(this, FindFriendsViewModelFactory(socialRepo, uiScreen))[FindFriendsViewModel::class.java]

        // Observing with the activity as owner delivers events only while it is started, and drops
        // the observer when it is destroyed.
        viewModel.uiEvent.observe(this) { action ->
            when (action) {
                // A refresh carries no data of its own; the current state is queried at the moment
                // the event arrives.
                SocialUiEvent.Refresh -> viewModel.updateNetworkState(NetworkUtils.getNetworkState(this))
                SocialUiEvent.Back -> onBackPressedDispatcher.onBackPressed()
                SocialUiEvent.Exit -> sendFinishNetflixActivitiesBroadcast()
                SocialUiEvent.Idle -> {}
            }
        }

        // ProvideActivityHolder is outermost so every composable below it, down to
        // FindFriendsScreen, can reach the metrics collector.
        setContent {
            ProvideActivityHolder(metricsCollector) {
                HomeContainer {
                    Surface {
                        NetflixContainerWithSDKBackground {
                            FindFriendsScreen(viewModel)
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-read on every start, so a change made while the activity was stopped shows when the
        // user returns.
        viewModel.updateNetworkState(NetworkUtils.getNetworkState(this))
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        viewModel.updateNetworkState(NetworkUtils.getNetworkState(this))
    }

    companion object {
        /**
         * isSingleActivity sets FLAG_ACTIVITY_NEW_TASK, which Android needs when the context is
         * not an Activity. The intent is new here, so assigning the flags drops nothing.
         */
        fun start(context: Context, isSingleActivity: Boolean = false) {
            val intent = Intent(context, FindFriendsActivity::class.java)
            if (isSingleActivity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The session key is attached before launch, so the new activity starts with it
            // already in its intent.
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate("findFriendActivity"),
            )
            context.startActivity(intent)
        }
    }
}
