/*
 * The SDK's entry points for showing its screens and panels. The suspending complete* functions
 * start a screen and return once it finishes, so callers run them from a coroutine; the plain
 * functions only trigger a panel, modal or menu button. The menu-button calls return a
 * NetflixResult to report the outcome to the game.
 */
package com.netflix.mediaclient.ui.api

import android.app.Activity
import android.content.Context
import com.netflix.games.NetflixResult
import com.netflix.games.player.access.Location
import com.netflix.games.player.access.MembershipStatus
import com.netflix.games.player.access.ParentalGateResult
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.nfgsdk.internal.sdknotification.api.GameMenuButtonInfoProvider

/**
 * The SDK's screens, as the platform context hands them to its clients: each complete*Flow starts
 * its screen and, where it suspends, returns when the screen reports its result.
 */
interface SdkUiApi {
    suspend fun completeCheckPlayerAccessErrorFlow(status: Status)

    suspend fun completeOnGameLimitExceededFlow(status: Status)

    suspend fun completeOnOfflineTokenExpiredFlow(status: Status)

    suspend fun completeShowProfileGateFlow(reason: ProfileGateReason)

    suspend fun completeLoginPasswordUIFlow()

    suspend fun completeConfirmTrialUIFlow()

    suspend fun completeSignupUIFlow()

    /**
     * The only flow that returns a value: the parental gate's outcome, for the caller to act on.
     */
    suspend fun showParentalGate(context: Context): ParentalGateResult

    suspend fun completeOnSdkInitFailedFlow(status: Status)

    suspend fun completeNpgCheckAccessUnknownActionFlow(status: Status)

    /**
     * Not suspending: starts achievement notifications without waiting for any screen result.
     */
    fun startAchievementNotifications()

    suspend fun completeShowAchievementsPanelFlow()

    fun showSocialPlayerPanel(playerId: String)

    fun showBlockPlayerPanel(playerId: String)

    fun showReportPlayerPanel(playerId: String)

    fun showShareModal(config: ShareModalConfig, startTime: Long, transactionId: String)

    fun showUpgradeMembership(membershipStatus: MembershipStatus)

    /**
     * Both arguments are nullable, so the menu can be requested without an activity or a
     * MenuSettingType.
     */
    suspend fun completeShowHomeMenuFlow(activity: Activity?, type: MenuSettingType?)

    suspend fun completeOnAppUpdateRequiredFlow()

    suspend fun completeErrorActivityForStatusFlow(status: Status)

    suspend fun completeModerationActivity(message: ModerationMessage?)

    fun showNetflixMenuButton(userAgent: UserAgent?, activity: Activity, location: Location): NetflixResult<Unit>

    /**
     * Pairs with showNetflixMenuButton on the same activity.
     */
    fun hideNetflixMenuButton(activity: Activity): NetflixResult<Unit>

    fun clearAndResetAllNetflixMenus()

    fun getGamesMenuButtonInfoProvider(): GameMenuButtonInfoProvider
}
