/*
 * Shows the sign-up info screen in Compose. The screen closes in one of two ways: a back press
 * finishes without setting a result, and the continue action logs a navigation session and returns
 * RESULT_OK. Help opens an external-link activity instead. The companion builds the launch intent,
 * which carries a session key and the full-screen flag that onCreate reads back.
 */
package com.netflix.mediaclient.ui.sign_up

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.design.theme.NetflixScaffold
import com.netflix.environment.ActivityEnvironment
import com.netflix.environment.ProvideActivityEnvironment
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.WindowHelper

class SignUpInfoActivity : SdkBaseActivity() {
    /**
     * Built from this activity on first access, which happens when MetricsHost first composes.
     */
    private val activityEnvironment = lazy(::loadActivityEnvironment)
    private val onContinue = ::finishWithResult
    private val onHelp = ::openHelp

    override val uiScreen get() = AppView.signUpOrCheckAccount

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the boolean extra set by startActivityIntent; when the extra is absent, the screen
        // is not full screen.
        if (isFullScreen(intent)) {
            WindowHelper.hideSystemBars(this)
        }

        // Back finishes without calling setResult, so the caller sees the default canceled result
        // rather than RESULT_OK.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
        // The composition nests the environment, the scaffold and a transparent surface around
        // SignUpInfoScreen, which receives the continue and help callbacks.
        setContent {
            MetricsHost()
        }
    }

    @Composable
    private fun MetricsHost() {
        ProvideActivityEnvironment(activityEnvironment.value) { MetricsScaffold() }
    }

    @Composable
    private fun MetricsScaffold() {
        NetflixScaffold {
            SignUpSurface()
        }
    }

    @Composable
    private fun SignUpSurface() {
        Surface(color = Color.Transparent) {
            SignUpContent()
        }
    }

    @Composable
    private fun SignUpContent() {
        SignUpInfoScreen(onContinue, onHelp)
    }

    private fun loadActivityEnvironment(): ActivityEnvironment {
        val environment = ActivityEnvironment.from(this)
        return environment
    }

    private fun finishWithResult() {
        // The Navigate session is started and ended at once, logging a single tap of the OK button
        // on this view.
        val session = Logger.INSTANCE.startSession(
            Navigate(
                AppView.okButton,
                AppView.signUpOrCheckAccount,
                null,
                null
            )
        )
        Logger.INSTANCE.endSession(session)
        // The result must be set before finish so the launching activity receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override val netflixActivityName get() = NetflixActivityStateManager.NetflixActivityName.SignUpInfoActivity

    override val netflixActivityResult get() = NetflixActivityResult.EndUiFlow

    /**
     * Opens help in an external-link activity with a fresh session key and leaves this screen
     * open.
     */
    private fun openHelp() {
        ExternalLinkActivity.startActivity(
            this,
            "https://www.help.example/help?source=android",
            null,
            AppView.help,
            NetflixActivitySessionKeyGenerator.generate("openHelp")
        )
    }

    companion object {
        private fun isFullScreen(intent: Intent): Boolean =
            intent.getBooleanExtra("extra_full_screen", false)

        fun startActivity(
            context: Context,
            fullScreen: Boolean = false,
            newTask: Boolean = false,
            netflixActivitySessionKey: String
        ) {
            context.startActivity(
                startActivityIntent(
                    context = context,
                    fullScreen = fullScreen,
                    newTask = newTask,
                    netflixActivitySessionKey = netflixActivitySessionKey
                )
            )
        }

        /**
         * Set newTask when the context is not an activity, since Android requires a new task to
         * start an activity from such a context.
         */
        fun startActivityIntent(
            context: Context,
            fullScreen: Boolean = false,
            newTask: Boolean = false,
            netflixActivitySessionKey: String
        ): Intent {
            val intent = Intent(context, SignUpInfoActivity::class.java)
            if (newTask) {
                // The flags are assigned, not added, so NEW_TASK is the only flag on this intent.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The given key is passed through the generator rather than stored as is.
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate(netflixActivitySessionKey)
            )
            // Written under the same key that isFullScreen reads; if the two strings ever differ,
            // full screen silently stops working.
            intent.putExtra("extra_full_screen", fullScreen)
            return intent
        }
    }
}
