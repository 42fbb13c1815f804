/*
 * Implements SdkUiApi by launching the SDK's own activities for auth, profile and parental gates,
 * errors, menus, achievements, moderation, sharing and social panels. Most suspend "complete"
 * methods build a session key from a per-flow constant and pass it, along with a launcher lambda,
 * to NetflixActivityResultHolder.waitForNetflixActivityResult, which calls the lambda with that
 * key. Every status-driven error callback ends in completeErrorActivityForStatusFlow. The
 * confirm-trial, signup and upgrade-membership paths start their activity directly and return
 * without going through the result holder. Shared state is the context taken from gameAppContext,
 * the menu button manager, the lazily created achievement notifications and the per-reason profile
 * gate mutexes.
 */
package com.netflix.mediaclient.ui.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.Location
import com.netflix.games.player.access.MembershipStatus
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.games.social.SocialPanels
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivityResultHolder
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.ui.api.SdkUiApi
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkLastSignupFlowState
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialogActivity
import com.netflix.mediaclient.ui.errors.SdkErrorActivity
import com.netflix.mediaclient.ui.game.menubutton.GameMenuButtonManager
import com.netflix.mediaclient.ui.menu.MenuActivity
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.moderation.SdkModerationActivity
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.mediaclient.ui.sharing.ShareActivity
import com.netflix.mediaclient.util.StatusBundles
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.achievements.notifications.impl.AchievementNotificationsImpl
import com.netflix.nfgsdk.internal.achievements.notifications.api.AchievementNotifications
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider
import kotlinx.coroutines.sync.Mutex
import java.util.Collections

/**
 * Netflix Mobile Games SDK Implementation of SDK UI API
 */
class SdkUiImpl(
    val gameAppContext: GameAppContext,
    sdkUILogger: SdkUICL
) : SdkUiApi {

    /**
     * Read once at construction. Every launcher uses it, except showParentalGate, which uses its
     * own parameter, and startMenu when it is given an activity.
     */
    private val context: Context = gameAppContext.getContext()
    /**
     * This one manager owns all menu buttons. The show, hide and clear methods delegate to it, and
     * getGamesMenuButtonInfoProvider returns it directly.
     */
    private val menuButtonManager = GameMenuButtonManager(sdkUILogger, context.applicationContext as Application)
    /**
     * Stays null until startAchievementNotifications finds an activity tracker. Once set, nothing
     * in this class clears or replaces it.
     */
    private var achievementNotifications: AchievementNotifications? = null

    /**
     * One mutex per profile gate reason, kept in a synchronized map.
     */
    private val profileGateMutexes =
        Collections.synchronizedMap(mutableMapOf<ProfileGateReason, Mutex>())

    /**
     * The access-error, game-limit, offline-token, SDK-init and unknown-action flows differ only
     * in their log line. Each then suspends in the shared error-activity flow.
     */
    override suspend fun completeCheckPlayerAccessErrorFlow(status: Status) {
        Log.warn(TAG, "onCheckPlayerAccessError ${status.getStatusCode()}")
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeOnGameLimitExceededFlow(status: Status) {
        Log.warn(TAG, "onGameLimitExceeded")
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeOnOfflineTokenExpiredFlow(status: Status) {
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeShowProfileGateFlow(reason: ProfileGateReason) {
        // Only one profile gate per reason at a time; a second request is ignored
        val mutex = profileGateMutexes.getOrPut(reason) { Mutex() }

        // tryLock does not suspend. If the mutex for this reason is already held, the call logs
        // and returns at once instead of queueing. Gates for different reasons use separate
        // mutexes, so they can be open at the same time.
        if (!mutex.tryLock()) {
            Log.debug(
                TAG,
                "Profile gate is already showing for reason $reason, ignoring request"
            )
            return
        }

        Log.debug(TAG, "Show profile gate")
        val sessionKey = NetflixActivitySessionKeyGenerator.generate(SHOW_PROFILE_GATE)
        try {
            // Suspends here while the profile gate activity is launched with the generated key.
            NetflixActivityResultHolder.waitForNetflixActivityResult(
                activitySessionKey = sessionKey,
                setupLaunch = { s -> startProfileGate(reason, s) }
            )
        } finally {
            // Once the flow has finished, the reason's mutex is released and removed from the map
            mutex.unlock()
            // Removing the entry after unlocking means the next request for this reason gets a
            // fresh mutex from getOrPut.
            profileGateMutexes.remove(reason)
        }
    }

    private fun startProfileGate(reason: ProfileGateReason, sessionKey: String) {
        SdkAuthActivity.startSdkAuthActivityForProfileGate(context, reason, sessionKey)
    }

    override suspend fun completeLoginPasswordUIFlow() {
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            activitySessionKey = NetflixActivitySessionKeyGenerator.generate(LOGIN_PASSWORD),
            setupLaunch = { s -> startSdkAuth(s) }
        )
    }

    private fun startSdkAuth(sessionKey: String) {
        SdkAuthActivity.startSdkAuthActivity(context, sessionKey)
    }

    override suspend fun completeConfirmTrialUIFlow() {
        val sessionKey = NetflixActivitySessionKeyGenerator.generate(CONFIRM_TRIAL)
        // If a signup was already in progress, the stored flow state is reused as is. Otherwise it
        // is refreshed from the registration config first.
        val inSignupFlow = SdkLastSignupFlowState.wasInSignup()
        if (inSignupFlow) {
            SdkAuthActivity.startSdkAuthActivityForConfirmTrial(context, sessionKey)
        } else {
            // Fetch and store the signup flow state before starting the confirm trial UI
            NetflixPlatformProvider.netflixPlatformProperty?.services()
                ?.getService(GameUserManager::class.java)?.getRegistrationConfig()
                ?.response?.ngpSignupInit?.signupFlowState?.let {
                    // Any null in the chain (no platform, service, config, response or state)
                    // leaves lastSignupFlowState unchanged. The confirm-trial activity still
                    // starts below.
                    SdkLastSignupFlowState.lastSignupFlowState = it
                }
            // Both branches start the same activity without waiting for a result, so this suspend
            // function returns right after the launch.
            SdkAuthActivity.startSdkAuthActivityForConfirmTrial(context, sessionKey)
        }
    }

    override suspend fun completeSignupUIFlow() {
        val sessionKey = NetflixActivitySessionKeyGenerator.generate(COMPLETE_SIGNUP)
        // Fire-and-forget: the sign-up upsell is started with the in-game source and no result is
        // awaited.
        SdkAuthActivity.startSdkAuthActivityForUpsellSignUp(
            context,
            sessionKey,
            SdkAuthActivity.Companion.UpsellSourceType.IN_GAME
        )
    }

    /**
     * The parameter shadows the class's context field, so the gate is shown from the caller's
     * context. The result comes from the dialog activity's helper, not from
     * NetflixActivityResultHolder.
     */
    override suspend fun showParentalGate(context: android.content.Context): ParentalGateResult =
        PlayerGateDialogActivity.showParentalGateAndWaitForResult(
            context,
            PlayerGateLocation.API_INITIATED,
            NetflixActivitySessionKeyGenerator.generate(SHOW_PARENTAL_GATE),
            true
        )

    override suspend fun completeOnSdkInitFailedFlow(status: Status) {
        Log.info(TAG, "onSdkInitFailed $status")
        completeErrorActivityForStatusFlow(status)
    }

    override suspend fun completeNpgCheckAccessUnknownActionFlow(status: Status) {
        Log.info(TAG, "onNpgCheckAccessUnknownAction $status")
        completeErrorActivityForStatusFlow(status)
    }

    override fun startAchievementNotifications() {
        // If the platform or its activity tracker is unavailable, nothing happens and a later call
        // can try again. A second call after success only logs.
        NetflixPlatformProvider.netflixPlatformProperty?.services()?.activityTracker()?.let {
            if (achievementNotifications == null) {
                achievementNotifications =
                    AchievementNotificationsImpl(it, NetflixPlatformProvider.getGamePlaySessionId(), context)
            } else {
                Log.debug(TAG, "achievementNotifications already started, ignore request")
            }
        }
    }

    override suspend fun completeShowAchievementsPanelFlow() {
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            activitySessionKey = NetflixActivitySessionKeyGenerator.generate(SHOW_ACHIEVEMENTS_PANEL),
            setupLaunch = { s -> startAchievements(s) }
        )
    }

    /**
     * newTask is true because the launch uses the stored context rather than an Activity, matching
     * the no-activity branch of startMenu.
     */
    private fun startAchievements(activitySessionKey: String) {
        AchievementsActivity.startAchievementsActivity(
            context,
            newTask = true,
            netflixActivitySessionKey = activitySessionKey
        )
    }

    /**
     * The social panel and share methods are not suspend functions. They launch and return without
     * awaiting any result.
     */
    override fun showSocialPlayerPanel(playerId: String) {
        SocialPanels.showPlayerPanel(context, playerId, true)
    }

    override fun showBlockPlayerPanel(playerId: String) {
        SocialPanels.showBlockPanel(context, playerId)
    }

    override fun showReportPlayerPanel(playerId: String) {
        SocialPanels.showReportPanel(context, playerId)
    }

    override fun showShareModal(
        config: ShareModalConfig,
        startTime: Long,
        transactionId: String
    ) {
        ShareActivity.launch(context, config, startTime, transactionId)
    }

    override fun showUpgradeMembership(membershipStatus: MembershipStatus) {
        // GUEST gets the sign-in upsell, REGISTERED_GUEST gets the sign-up upsell, and MEMBER only
        // logs a warning. Both launching branches generate their key from the same MEMBERSHIP
        // constant and do not wait for a result.
        when (membershipStatus) {
            MembershipStatus.GUEST -> {
                val sessionKey = NetflixActivitySessionKeyGenerator.generate(MEMBERSHIP)
                SdkAuthActivity.startSdkAuthActivityForUpsellSignIn(
                    context,
                    sessionKey,
                    SdkAuthActivity.Companion.UpsellSourceType.IN_GAME
                )
            }
            MembershipStatus.REGISTERED_GUEST -> {
                val sessionKey = NetflixActivitySessionKeyGenerator.generate(MEMBERSHIP)
                SdkAuthActivity.startSdkAuthActivityForUpsellSignUp(
                    context,
                    sessionKey,
                    SdkAuthActivity.Companion.UpsellSourceType.IN_GAME
                )
            }
            MembershipStatus.MEMBER -> Log.warn(TAG, "showUpgradeMembership with Member status")
        }
    }

    override suspend fun completeShowHomeMenuFlow(activity: Activity?, type: MenuSettingType?) {
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            activitySessionKey = NetflixActivitySessionKeyGenerator.generate(SHOW_HOME_MENU),
            setupLaunch = { s -> startMenu(activity, type, s) }
        )
    }

    private fun startMenu(
        activity: Activity?,
        type: MenuSettingType?,
        activitySessionKey: String
    ) {
        // With an activity, the menu launches from it with the new-task flag false. Without one,
        // it falls back to the stored context with the flag true.
        if (activity != null) {
            MenuActivity.startMenuSettingsActivity(activity, type, false, activitySessionKey)
        } else {
            MenuActivity.startMenuSettingsActivity(context, type, true, activitySessionKey)
        }
    }

    override suspend fun completeOnAppUpdateRequiredFlow() {
        Log.info(TAG, "onAppUpdateRequired")
        // Uses a predefined status, so the app-update screen goes through the same error-activity
        // path as the other status callbacks.
        completeErrorActivityForStatusFlow(StatusConstants.appUpdateRequired)
    }

    override suspend fun completeErrorActivityForStatusFlow(status: Status) {
        Log.info(TAG, "launchErrorActivityForStatus $status")
        // The Status is written into a Bundle before the launch. The error activity receives it as
        // extras, and the bundle is built once, outside the launcher lambda.
        val bundle = Bundle()
        StatusBundles.saveStatus(status, bundle)
        NetflixActivityResultHolder.waitForNetflixActivityResult(
            activitySessionKey = NetflixActivitySessionKeyGenerator.generate(LAUNCH_ERROR_ACTIVITY_FOR_STATUS),
            setupLaunch = { s -> startErrorActivity(bundle, s) }
        )
    }

    private fun startErrorActivity(extras: Bundle, activitySessionKey: String) {
        SdkErrorActivity.startSdkErrorActivity(context, extras, activitySessionKey)
    }

    override suspend fun completeModerationActivity(message: ModerationMessage?) {
        Log.info(TAG, "launchModerationActivityForStatusFlow message: $message")

        // Looked up before branching. It is null when the platform, services or tracker are
        // missing, in which case a null message finishes nothing.
        val activity = NetflixPlatformProvider.netflixPlatformProperty?.services()?.activityTracker()?.currentActivity()
        // A null message works as a dismissal. It finishes the current activity only if that
        // activity is an SdkModerationActivity, and it returns without awaiting anything.
        if (message == null) {
            // A null message closes an open moderation screen, if there is one
            if(activity is SdkModerationActivity) {
                Log.info(TAG, "Finishing existing SdkModerationActivity as Status is OK")
                activity.finish()
            }
            Log.info(TAG, "Null moderation message, ignoring request")
            return
        } else {
            // A non-null message launches the moderation screen and suspends here like the other
            // result-holder flows.
            NetflixActivityResultHolder.waitForNetflixActivityResult(
                activitySessionKey = NetflixActivitySessionKeyGenerator.generate(LAUNCH_MODERATION_ACTIVITY_FOR_STATUS),
                setupLaunch = { s -> startModeration(message, s) }
            )
        }
    }

    private fun startModeration(message: ModerationMessage, activitySessionKey: String) {
        SdkModerationActivity.startSdkModerationActivity(context, activitySessionKey, message)
    }

    /**
     * Shows the Netflix Menu button on the given activity
     *
     * @param userAgent UserAgent instance, may be null
     * @param activity Activity that called this method to show the Netflix Menu button
     * @param location Location at which to show the button
     */
    override fun showNetflixMenuButton(userAgent: UserAgent?, activity: Activity, location: Location): NetflixResult<Unit> = menuButtonManager.show(userAgent, activity, location)

    /**
     * Hides the Netflix Menu button on the given activity
     *
     * @param activity Activity that called this method to hide the NetflixMenu button
     */
    override fun hideNetflixMenuButton(activity: Activity): NetflixResult<Unit> = menuButtonManager.hide(activity)

    /**
     * Clears all Netflix Games Menu Buttons and resets the menu button manager
     */
    override fun clearAndResetAllNetflixMenus() {
        // clearAll runs before reset, so existing buttons are removed before the manager's state
        // is reset.
        menuButtonManager.clearAll()
        menuButtonManager.reset()
    }

    override fun getGamesMenuButtonInfoProvider(): GameMenuButtonInfoProvider = menuButtonManager

    companion object {

        /**
         * Each flow's session key is generated from its own constant below. MEMBERSHIP is shared
         * by both upgrade-membership branches.
         */
        private const val TAG: String = "sdkUiImpl"
        private const val SHOW_PROFILE_GATE = "showProfileGate"
        private const val LOGIN_PASSWORD = "loginPasswordUI"
        private const val CONFIRM_TRIAL = "confirmTrialUI"
        private const val COMPLETE_SIGNUP = "completeSignup"
        private const val SHOW_PARENTAL_GATE = "showParentalGate"
        private const val SHOW_ACHIEVEMENTS_PANEL = "showAchievementsPanel"
        private const val MEMBERSHIP = "showUpgradeMembership"
        private const val SHOW_HOME_MENU = "showHomeMenu"
        private const val LAUNCH_ERROR_ACTIVITY_FOR_STATUS = "launchErrorActivityForStatus"
        private const val LAUNCH_MODERATION_ACTIVITY_FOR_STATUS = "launchModerationActivityForStatus"
    }
}
