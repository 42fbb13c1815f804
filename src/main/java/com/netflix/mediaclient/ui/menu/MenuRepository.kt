package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.nfgsdk.internal.autologin.token.AutoLoginTokenCreator
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus

/**
 * What the menu reads and does through the platform: the account's profiles, sign-out, the
 * device and game versions shown in "about", the help and account pages, and the SDK config's
 * switches for guests. MenuSettingsRepository is the program's implementation.
 */
interface MenuRepository {
    suspend fun getProfilesList(): ProfilesResult

    suspend fun refreshProfiles(): Status

    suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectProfileResult

    suspend fun logout(): Status

    suspend fun getEsn(): String

    suspend fun getHelpUrl(context: Context, fallbackUrl: String, gameSpecificAttributes: Map<String, String>): String

    fun getNgpUserVersion(): String

    fun getGameAppVersion(context: Context): String

    fun getGameAppBuildVersion(context: Context): String

    fun getMessagingOnboardingInfo(context: Context): String

    suspend fun getCurrentGameTitle(): String?

    fun hasPlayedGame(): Boolean

    fun isRegisteredGuestModeEnabled(): Boolean

    fun isSignUpEnabled(): Boolean

    suspend fun createAutoLoginToken(): AutoLoginTokenCreator.TokenResult

    suspend fun getLocalizedNetflixGamesLogo(): String?

    suspend fun fetchAccountUpgradeConfig(): FetchAccountUpgradeConfigResult

    /** Forgets what the repository cached for the menu that is closing. */
    fun clear()

    /** The trial status of this game for the account and, on success, the upgrade offer's config. */
    data class FetchAccountUpgradeConfigResult(
        val status: Status,
        val gameTrialStatus: NGP_GameTrialStatus,
        val config: NgpAccountUpgradeMutation.Data?,
    )
}
