/*
 * Hosts the online-visibility Compose screen, backed by an OnlineVisibilityViewModel created from
 * the social repo and this screen's AppView. The view model, held in metricsBuilder, posts uiEvent
 * values. This activity acts on refresh by re-reading network state, and on back by using the back
 * dispatcher. Exit and Idle take no action here. The current network state is pushed into the view
 * model in onStart and onNetworkChange, both of which expect onCreate to have assigned
 * metricsBuilder.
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
import com.netflix.games.social.ui.screen.OnlineVisibilityScreen
import com.netflix.games.social.ui.viewmodel.OnlineVisibilityViewModel
import com.netflix.games.social.ui.viewmodel.OnlineVisibilityViewModelFactory
import com.netflix.games.social.ui.viewmodel.SocialUiEvent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.NetworkUtils

class OnlineVisibilityActivity : SdkBaseActivity() {
    /**
     * Lazy, so ActivityHolder.from is called only once the composition set up in onCreate first
     * needs it.
     */
    private val metricsCollector by lazy {
        ActivityHolder.from(this)
    }
    private val socialRepo: SocialRepo = SocialRepoProvider.provide()
    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.OnlineVisibilityActivity
    /**
     * Holds the OnlineVisibilityViewModel, not a builder. It is set in onCreate, and reading it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var metricsBuilder: OnlineVisibilityViewModel
    override val uiScreen: AppView
        get() = AppView.gameSocialOnlineVisibility
    override val netflixActivityResult: NetflixActivityResult
        get() = NetflixActivityResult.EndUiFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory is used only when this activity's ViewModelStore has no instance yet. A
        // recreated activity gets the stored view model back with its state.
        metricsBuilder =
            ViewModelProvider(this, OnlineVisibilityViewModelFactory(socialRepo, uiScreen))[OnlineVisibilityViewModel::class.java]

        // Bound to this activity's lifecycle, events reach the handler only while it is at least
        // started.
        metricsBuilder.uiEvent.observe(this) { action ->
            when (action) {
                SocialUiEvent.Refresh -> metricsBuilder.updateNetworkState(NetworkUtils.getNetworkState(this))
                SocialUiEvent.Back -> onBackPressedDispatcher.onBackPressed()
                // Unlike the find-friends screen, an exit event here sends no finish broadcast.
                SocialUiEvent.Exit -> {}
                SocialUiEvent.Idle -> {}
            }
        }

        // The activity holder is provided above the screen so OnlineVisibilityScreen and its
        // children can look it up.
        setContent {
            ProvideActivityHolder(metricsCollector) {
                HomeContainer {
                    Surface {
                        NetflixContainerWithSDKBackground {
                            OnlineVisibilityScreen(metricsBuilder)
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Refreshing on each start covers connectivity changes that happened while the activity
        // was in the background.
        metricsBuilder.updateNetworkState(NetworkUtils.getNetworkState(this))
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        metricsBuilder.updateNetworkState(NetworkUtils.getNetworkState(this))
    }

    companion object {
        /**
         * With isSingleActivity true, FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start
         * this screen. Otherwise the intent has no flags.
         */
        fun start(context: Context, isSingleActivity: Boolean = false) {
            val intent = Intent(context, OnlineVisibilityActivity::class.java)
            if (isSingleActivity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // A fresh session key is added before the intent is sent.
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate("onlineVisibilityActivity"),
            )
            context.startActivity(intent)
        }
    }
}
