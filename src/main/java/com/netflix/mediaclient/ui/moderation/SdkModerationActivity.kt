/*
 * Hosts the moderation screen. It reads a ModerationMessage from the launching intent, builds
 * ModerationViewModel through ModerationViewModelFactory, and renders ModerationScreen with
 * Compose. The view model calls back into this activity through ModerationActionHandler to show
 * toasts, open the community guidelines, dismiss the screen or check authorization. Back presses
 * go to the view model instead of the default handling. A later intent replaces the message on the
 * existing view model, and an intent without a message finishes the activity.
 */
package com.netflix.mediaclient.ui.moderation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.composition.CompositionHost
import com.netflix.composition.CompositionHostConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTagHolder
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.PlatformClientContexts
import com.netflix.mediaclient.service.contextValue
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.AppInfo
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.WebUrlBuilder
import com.netflix.profiler.ui.GetReactProfiler

class SdkModerationActivity : SdkBaseActivity(), ModerationActionHandler {
    companion object : LogTagHolder("SdkModerationActivity") {
        fun startSdkModerationActivity(
            context: Context,
            netflixActivitySessionKey: String,
            message: ModerationMessage
        ) {
            Log.d(logTag, "Start $logTag")
            // NEW_TASK lets this start from a context that is not an activity; CLEAR_TOP clears
            // any activities above an existing instance of this one in the task.
            val intent = Intent(context, SdkModerationActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                NetflixActivity.addNetflixActivitySessionKey(this, netflixActivitySessionKey)
                // This extra key must match the one read in onCreate and onNewIntent.
                putExtra("moderation_message", message)
            }

            context.startActivity(intent)
        }
    }

    /**
     * Created once, on first use inside setContent, with this activity as its argument.
     */
    private val hostConfig by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { CompositionHostConfig.factory.create(this) }
    /**
     * Stays null until onCreate registers the callback, so the re-enable in onNewIntent does
     * nothing before then.
     */
    private var backPressedCallback: OnBackPressedCallback? = null
    private val activityName = NetflixActivityStateManager.NetflixActivityName.SdkModerationActivity
    /**
     * Assigned in onCreate only after a message is found; the back callback and uiScreen read it.
     */
    private lateinit var viewModel: ModerationViewModel

    override fun onNewIntent(intent: Intent) {
        Log.d(logTag, "onNewIntent called")
        super.onNewIntent(intent)
        setIntent(intent)
        // The class-typed getParcelableExtra exists from API 33 (Tiramisu); older versions fall
        // back to the deprecated untyped overload.
        val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "moderation_message",
                ModerationMessage::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("moderation_message")
        }

        // With no message there is nothing to show, so the activity closes.
        if (message == null) {
            finish()
            return
        }

        viewModel.setMessage(message)
        // Turns back handling on again so that back presses on the new message reach the view
        // model.
        backPressedCallback?.isEnabled = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(logTag, "onCreate called")
        super.onCreate(savedInstanceState)

        val message = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "moderation_message",
                ModerationMessage::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("moderation_message")
        }

        if (message == null) {
            finish()
            return
        }

        // userAgent is null when the platform property or its services are missing. The cached
        // logo URL is null when the preference has not been stored.
        val factory = ModerationViewModelFactory(
            message = message,
            userAgent = NetflixPlatformProvider.netflixPlatformProperty?.services()?.getService(UserAgent::class.java),
            moderationCl = ModerationCLImpl(),
            handler = this,
            cachedGamesLogoUrl = PreferenceUtils.getString(application, "netflixGameLogoUrlForDiscoveryMenu", null)
        )

        // ViewModelProvider keeps the existing view model across configuration changes, so the
        // factory, and the message it holds, is used only the first time.
        viewModel = ViewModelProvider(this, factory)[ModerationViewModel::class.java]

        // Enabled from the start so that the view model, not the default handling, decides what
        // back does.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.handleBackPressed()
            }
        }

        // Registered with this activity as lifecycle owner, so the dispatcher removes it when the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        backPressedCallback = onBackPressedCallback

        setContent {
            CompositionHost.Provide(hostConfig) {
                GetReactProfiler {
                    Surface {
                        NetflixContainerWithSDKBackground {
                            ModerationScreen(model = viewModel)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads viewModel, so it fails if read before onCreate has assigned it.
     */
    override val uiScreen: AppView get() = viewModel.parentView

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName get() = activityName

    override val netflixActivityResult: NetflixActivityResult get() = NetflixActivityResult.EndUiFlow

    override fun showToast(messageResId: Int) {
        Toast.makeText(this, resources.getText(messageResId), Toast.LENGTH_LONG).show()
    }

    override fun showCommunityGuidelines(playerId: String) {
        val clientContext = PlatformClientContexts.current()
        // The URL carries the current client context value, when there is one, together with the
        // app info.
        val url = WebUrlBuilder.build(
            "https://help.company.example/legal/gamescommunityguidelines",
            clientContextValue = clientContext?.contextValue(),
            appInfo = AppInfo.get(this)
        )
        // Opens the page tagged with a newly generated session key and the community guideline
        // view.
        ExternalLinkActivity.startActivity(
            activity = this,
            url = url,
            playerId = playerId,
            appView = AppView.communityGuideline,
            netflixActivityId = NetflixActivitySessionKeyGenerator.generate("openCommunityGuidelines")
        )
    }

    /**
     * Moving the task back leaves this activity alive in the background; otherwise the activity
     * finishes.
     */
    override fun dismiss(moveTaskToBack: Boolean) {
        if (moveTaskToBack) {
            moveTaskToBack(true)
        } else {
            finish()
        }
    }

    override fun checkPlayerAccess() {
        // Delegates the authorization check to the base activity.
        doCheckAuth()
    }
}
