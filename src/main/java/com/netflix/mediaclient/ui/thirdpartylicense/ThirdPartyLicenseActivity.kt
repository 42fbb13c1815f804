/*
 * Shows a Compose screen with a top app bar and a body that puts OpenSourceLicenseButton inside
 * the scaffold's padding. The back icon in the bar finishes the activity. onCreate sets the
 * content, which runs in this order: MetricsBody provides the lazily built activity environment,
 * applies AppTheme and then lays out HawkinsScaffold. The companion's startActivity is the entry
 * point: it builds the intent, attaches a generated session key and launches the screen.
 */
package com.netflix.mediaclient.ui.thirdpartylicense

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.netflix.cl.model.AppView
import com.netflix.design.theme.AppTheme
import com.netflix.environment.ActivityEnvironment
import com.netflix.environment.ProvideActivityEnvironment
import com.netflix.hawkins.consumer.component.icon.HawkinsIconView
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.Back
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.R
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.compose.contrib.component.HawkinsScaffold

class ThirdPartyLicenseActivity : SdkBaseActivity() {
    /**
     * The activity reports the SignUpInfoActivity name and the signupPrompt screen to the base
     * class's state tracking, rather than a license-specific identity.
     */
    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName
        get() = NetflixActivityStateManager.NetflixActivityName.SignUpInfoActivity
    override val uiScreen: AppView
        get() = AppView.signupPrompt

    /**
     * Built lazily, so the environment is created when MetricsBody first reads it during
     * composition, after super.onCreate has run, and the same instance is reused on every
     * recomposition.
     */
    private val metrics by lazy { ActivityEnvironment.Factory.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Composition starts here, after super.onCreate, so the base activity is set up before any
        // composable reads the metrics environment.
        setContent {
            MetricsBody()
        }
    }

    override val netflixActivityResult: NetflixActivityResult get() =
        NetflixActivityResult.EndUiFlow

    @Composable
    private fun MetricsBody() = ProvideActivityEnvironment(metrics) {
        AppTheme {
            ScaffoldContent()
        }
    }

    /**
     * The scaffold passes its inner padding to ButtonContent, which keeps the body from drawing
     * under the top bar.
     */
    @Composable
    private fun ScaffoldContent() = HawkinsScaffold(
        topBar = { AppBarContent() },
        content = { ButtonContent(it) }
    )

    @Composable
    private fun ButtonContent(paddingValues: PaddingValues) =
        OpenSourceLicenseButton(paddingValues = paddingValues)

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun AppBarContent() = TopAppBar(
        title = { TopAppBarTitle() },
        navigationIcon = { BackButton() }
    )

    @Composable
    private fun TopAppBarTitle() = HawkinsText(text = getString(R.string.settings_acknowledgements_title))

    /**
     * The click handler is a reference to closeScreen, which only calls finish, so back navigation
     * here never returns a result.
     */
    @Composable
    private fun BackButton() =
        IconButton(onClick = ::closeScreen) {
            HawkinsIconView(
                HawkinsIcon.Back,
                contentDescription = stringResource(id = R.string.accessibility_action_back),
            )
        }

    private fun closeScreen() {
        finish()
    }

    companion object {
        /**
         * Builds and fires the intent for this screen. The supplied key is not attached directly;
         * it passes through NetflixActivitySessionKeyGenerator.generate first.
         */
        fun startActivity(
            context: Context,
            newTask: Boolean = false,
            netflixActivitySessionKey: String,
        ) {
            val intent = Intent(context, ThirdPartyLicenseActivity::class.java)
            // This assigns flags instead of OR-ing them, so the intent carries only
            // FLAG_ACTIVITY_NEW_TASK. Callers starting from a non-Activity context need newTask
            // true, because Android requires that flag there.
            if (newTask) intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate(netflixActivitySessionKey)
            )
            context.startActivity(intent)
        }
    }
}
