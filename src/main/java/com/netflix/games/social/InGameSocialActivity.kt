/*
 * Runs an in-game social flow in Compose. The companion `start` puts an app view name, a workflow
 * type and a player id into Intent extras, and onCreate reads them back, builds the view model
 * through its factory and, on a fresh start, tells it which workflow to begin. The UI is a chain
 * of theme and surface composables ending in InGameSocialScreen. A coroutine collects the view
 * model's finish events and closes the activity on any non-null value. viewModel is lateinit, so
 * it must be assigned before setContent and the collector, which both read it.
 */
package com.netflix.games.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.netflix.cl.model.AppView
import com.netflix.design.theme.NetflixMediaClientUITheme
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.data.SocialRepoProvider
import com.netflix.games.social.ui.screen.InGameSocialScreen
import com.netflix.games.social.ui.viewmodel.InGameSocialViewModel
import com.netflix.games.social.ui.viewmodel.InGameSocialViewModelFactory
import com.netflix.material.MaterialThemeContext
import com.netflix.material.NetflixMaterialTheme
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ActivityUtils
import kotlinx.coroutines.launch

class InGameSocialActivity : SdkBaseActivity() {

    private val themeContext by lazy { MaterialThemeContext.from(this) }

    private lateinit var viewModel: InGameSocialViewModel
    private val socialRepo: SocialRepo = SocialRepoProvider.provide()

    private val activityName = NetflixActivityStateManager.NetflixActivityName.InGameSocialActivity

    /**
     * Rebuilt from the APP_VIEW extra on every read. AppView.valueOf throws if the stored name is
     * not an AppView constant, and appViewName throws if the extra is absent.
     */
    override val uiScreen: AppView get() {
        return AppView.valueOf(appViewName(intent))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityUtils.onActivityCreated(this)

        // Only the player id is checked for absence. A missing app view or workflow extra throws
        // from the `!!` in its getter rather than finishing the activity.
        val playerId = playerId(intent)
        if (playerId == null) {
            Log.error(TAG, "Unable to start InGameSocialActivity: playerId is null")
            finish()
            return
        }

        val viewModelFactory = InGameSocialViewModelFactory(socialRepo, uiScreen)
        viewModel = ViewModelProvider(this, viewModelFactory).get(InGameSocialViewModel::class.java)

        val workflowType = WorkflowType.valueOf(workflowName(intent))
        // ViewModelProvider keeps the same view model across configuration changes, so the
        // workflow is started only when there is no saved state. This stops a recreated activity
        // from starting the workflow a second time.
        if (savedInstanceState == null) {
            when (workflowType) {
                WorkflowType.SOCIAL_PLAYER -> viewModel.startSocialPlayer(playerId)
                WorkflowType.BLOCK_CONFIRMATION ->
                    viewModel.startBlockConfirmation(playerId, viewModel.currentPlayer())
                WorkflowType.REPORT_CONFIRMATION ->
                    viewModel.startReportConfirmation(playerId, viewModel.currentPlayer())
            }
        }

        setContent {
            Host(workflowType = workflowType)
        }

        // lifecycleScope cancels this collection when the activity is destroyed. A null emission
        // is ignored and keeps the activity open.
        lifecycleScope.launch {
            viewModel.finishEvent().collect { dismiss ->
                if (dismiss != null) {
                    finish()
                }
            }
        }
    }

    @Composable
    private fun Host(workflowType: WorkflowType) {
        NetflixMaterialTheme(themeContext) {
            Container(workflowType = workflowType)
        }
    }

    @Composable
    private fun Container(workflowType: WorkflowType) {
        NetflixMediaClientUITheme {
            Body(workflowType = workflowType)
        }
    }

    @Composable
    private fun Body(workflowType: WorkflowType) {
        Surface(color = Color.Transparent) {
            Panel(workflowType = workflowType)
        }
    }

    @Composable
    private fun Panel(workflowType: WorkflowType) {
        // Both confirmation workflows get EndOfFlowOverrideParams with all three flags at their
        // default of true. SOCIAL_PLAYER passes null, leaving InGameSocialScreen with its own
        // end-of-flow behaviour.
        val events = when (workflowType) {
            WorkflowType.SOCIAL_PLAYER -> null
            WorkflowType.BLOCK_CONFIRMATION -> EndOfFlowOverrideParams()
            WorkflowType.REPORT_CONFIRMATION -> EndOfFlowOverrideParams()
        }
        InGameSocialScreen(
            parentVM = viewModel,
            endFlowOverrideParams = events
        )
    }

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName get() {
        return activityName
    }

    override val netflixActivityResult: NetflixActivityResult get() {
        return NetflixActivityResult.EndUiFlow
    }

    /**
     * Constants travel in the intent as toString() names and are read back with valueOf, so a
     * renamed constant no longer matches intents built with the old name.
     */
    enum class WorkflowType {
        BLOCK_CONFIRMATION,
        REPORT_CONFIRMATION,
        SOCIAL_PLAYER
    }

    /**
     * Defines possible overrides to the default behavior for end of flow
     */
    data class EndOfFlowOverrideParams(
        val closeClick: Boolean = true,
        val primaryActionSuccess: Boolean = true,
        val secondaryActionClick: Boolean = true
    )

    companion object {
        fun start(
            context: Context,
            playerId: String,
            appView: AppView,
            workflowType: WorkflowType,
            isDetached: Boolean
        ) {
            val intent = Intent(context, InGameSocialActivity::class.java)
            // appView and workflowType are stored as enum names so the getters can restore them
            // with valueOf.
            intent.putExtra(APP_VIEW, appView.toString())
            intent.putExtra(IN_GAME_WORKFLOW_TYPE, workflowType.toString())
            intent.putExtra(SOCIAL_PLAYER_ID, playerId)
            if (isDetached) {
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                // Activity. The assignment replaces any flags already on the intent rather than
                // adding to them.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate("inGameSocialActivity"),
            )
            context.startActivity(intent)
        }

        private fun appViewName(intent: Intent): String {
            return intent.getStringExtra(APP_VIEW)!!
        }

        private fun workflowName(intent: Intent): String {
            return intent.getStringExtra(IN_GAME_WORKFLOW_TYPE)!!
        }

        private fun playerId(intent: Intent): String? {
            return intent.getStringExtra(SOCIAL_PLAYER_ID)
        }

        private const val TAG: String = "InGameSocialActivity"
        /**
         * All three extra keys start with "InGameSocialActivity.". SOCIAL_PLAYER_ID spells that
         * prefix out literally instead of using TAG, so changing TAG would not change that key.
         */
        private const val APP_VIEW: String = "$TAG.APP_VIEW"
        private const val IN_GAME_WORKFLOW_TYPE = "${TAG}.IN_GAME_WORKFLOW_TYPE"
        private const val SOCIAL_PLAYER_ID = "InGameSocialActivity.SOCIAL_PLAYER_ID"
    }
}
