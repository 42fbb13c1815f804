/*
 * Gives the menu screens user, profile, game-config and help data by looking up platform services
 * through NetflixPlatformProvider. Suspending methods that need the user layer first go through
 * waitForGameUserManager, which caches the manager once found so later calls skip the wait. A
 * missing service yields a NOT_INITIALIZED status, an empty or null value, or a fixed default,
 * though a missing SdkConfigAgent throws from requireNotNull. The help-URL path builds a GraphQL
 * mutation from the game id, app versions, device metadata and caller attributes, and reports each
 * failure through menuCL before falling back to the caller's URL. clear() resets only the cached
 * profile.
 */
package com.netflix.mediaclient.ui.menu

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.netflix.fcm.PushConsentFlags
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusCodes
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import app.drm2.DrmProvisioner
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.auth.SdkLastSignupFlowState
import com.netflix.mediaclient.ui.menu.help.MetaDataHelper
import com.netflix.mediaclient.util.GameAppInfo
import com.netflix.nfgsdk.internal.autologin.AutoLoginStatus
import com.netflix.nfgsdk.internal.autologin.token.AutoLoginTokenCreator
import com.netflix.nfgsdk.internal.graphql.data.HelpMetadataMutation
import com.netflix.nfgsdk.internal.graphql.impl.errorCode
import com.netflix.nfgsdk.internal.graphql.data.type.NGP_GameTrialStatus
import com.netflix.nfgsdk.internal.graphql.data.type.GameMetadata
import com.netflix.nfgsdk.internal.graphql.data.type.GameAttribute
import com.netflix.nfgsdk.internal.graphql.data.type.AutoLoginTokenScope
import com.netflix.nfgsdk.internal.logo.LogoFetcher

/**
 * Repository for menu-related data access and operations.
 */
class MenuSettingsRepository(private val menuCL: MenuCL) : MenuRepository {
    /**
     * Set only by a successful wait; while it stays null, every call waits on the platform again.
     */
    private var gameUserManager: GameUserManager? = null
    /**
     * Current profile captured by getProfilesList and reset by clear().
     */
    private var profile: UserProfile? = null
    /**
     * Holds the first non-null title read from the current game; nothing in this class resets it.
     */
    private var gameTitle: String? = null

    /**
     * Wait for GameUserManager to become available.
     */
    private suspend fun waitForGameUserManager(): GameUserManager? {
        // Fast path so a manager obtained once is reused without another wait.
        gameUserManager?.let { return it }
        gameUserManager = NetflixPlatformProvider.waitForAgent(GameUserManager::class.java)
        if (gameUserManager == null) Log.e(TAG, "NetflixPlatformProvider waitForAgent GameUserManager failed")
        return gameUserManager
    }

    private suspend fun getCurrentGameId(): Int? {
        // Null when the platform or its service manager is not up yet, whereas a missing
        // SdkConfigAgent throws IllegalArgumentException from requireNotNull.
        val serviceManager = NetflixPlatformProvider.netflixPlatformProperty?.services() ?: return null
        val agent: SdkConfigAgent = requireNotNull(serviceManager.getService(SdkConfigAgent::class.java))
        return agent.getCurrentGame()?.gameId
    }

    override suspend fun getProfilesList(): ProfilesResult {
        // Returns an empty list and a null current profile when no manager can be obtained.
        val gum = waitForGameUserManager() ?: return ProfilesResult(StatusCodes.NOT_INITIALIZED, emptyList(), null)
        profile = gum.getCurrentProfile()
        return ProfilesResult(StatusCodes.SUCCESS, gum.getAllProfiles().toList(), profile)
    }

    override suspend fun refreshProfiles(): Status {
        return waitForGameUserManager()?.refreshProfiles() ?: StatusCodes.NOT_INITIALIZED
    }

    override suspend fun selectProfile(profileGuid: String, pin: String): UserAgent.SelectProfileResult {
        val gum = waitForGameUserManager() ?: return UserAgent.SelectProfileResult(StatusCodes.NOT_INITIALIZED, null)
        val result = gum.selectProfile(profileGuid, pin)
        // The current profile is read again after selection so the result carries the profile now
        // active, alongside the status from the selection call.
        return UserAgent.SelectProfileResult(result.status, gum.getCurrentProfile())
    }

    override suspend fun logout(): Status {
        // Falls back to NOT_INITIALIZED when no manager is available.
        return waitForGameUserManager()?.logout() ?: return StatusCodes.NOT_INITIALIZED
    }

    override suspend fun getEsn(): String {
        // Empty string when the DRM agent or its session is unavailable.
        return NetflixPlatformProvider.waitForAgent(DrmProvisioner::class.java)?.getSession()?.esnWithVersion ?: ""
    }

    override suspend fun getHelpUrl(context: Context, fallbackUrl: String, gameSpecificAttributes: Map<String, String>): String {
        // Each failure path logs a distinct error code through menuCL and returns fallbackUrl, so
        // callers always get a URL string: -2 here, -9 for a missing game id, -7 for network
        // failures without a server code.
        val gameUserManager = waitForGameUserManager() ?: run {
            menuCL.logErrorOccurred(reason = "Failed to initialize platform", error = -2)
            return fallbackUrl
        }

        val gameId = getCurrentGameId() ?: run {
            menuCL.logErrorOccurred(reason = "Failed getting gameId", error = -9)
            return fallbackUrl
        }

        // A missing app version becomes an empty string, which presentIfNotNull still sends as
        // present, while the platform version is sent only if non-null.
        val gameAppVersion = GameAppInfo.getAppVersion(context).orEmpty()
        val gameAppBuildVersion = GameAppInfo.getPlatformVersion()
        // An empty map sends no attributes field at all rather than an empty list; for example,
        // mapOf("level" to "3") becomes a single GameAttribute("level", "3").
        val gameAppAttributes = when {
            gameSpecificAttributes.isEmpty() -> Optional.Absent
            else -> Optional.present(gameSpecificAttributes.map { (name, value) -> GameAttribute(name, value) })
        }
        val getHelpMetaData = GameMetadata(
            gameId = gameId,
            gameAppVersion = Optional.presentIfNotNull(gameAppVersion),
            gameAppBuildVersion = Optional.presentIfNotNull(gameAppBuildVersion),
            helpMetadata = MetaDataHelper.create(context),
            gameAppAttributes = gameAppAttributes,
        )

        try {
            val response = gameUserManager.graphQLRepository.execute(HelpMetadataMutation(getHelpMetaData))
            // Errors are logged but any returned data is still used; the server's error code is
            // preferred, and -7 is used when none is present.
            if (response.hasErrors()) {
                menuCL.logErrorOccurred(reason = "Failed fetching help url over network", error = response.errorCode() ?: -7)
            }
            return response.data?.helpMetadata()?.url() ?: fallbackUrl
        } catch (e: ApolloException) {
            menuCL.logErrorOccurred(reason = "Failed fetching help url over network: ${e.message}", error = -7)
            return fallbackUrl
        }
    }

    override fun getNgpUserVersion(): String {
        // Fixed string returned as is, not read from any build or runtime source.
        return "1.11.0+4.ba7ef4ba"
    }

    override fun getGameAppVersion(context: Context): String {
        // Shows "N/A" when the version is unknown, unlike getHelpUrl, which sends an empty string.
        return GameAppInfo.getAppVersion(context) ?: "N/A"
    }

    override fun getGameAppBuildVersion(context: Context): String {
        return GameAppInfo.getBuildVersion(context)
    }

    override fun getMessagingOnboardingInfo(context: Context): String {
        // Produces two flag lines, e.g. "messaging_onboarding_enabled: true \n
        // default_push_consent_flow_disabled:false".
        return "messaging_onboarding_enabled: ${PushConsentFlags.isMessagingOnboardingEnabled()} \n " +
            "default_push_consent_flow_disabled:${PushConsentFlags.isDefaultPushConsentFlowDisabled()}"
    }

    override suspend fun getCurrentGameTitle(): String? {
        gameTitle?.let { return it }
        val platform = NetflixPlatformProvider.netflixPlatformProperty ?: return null
        val serviceManager = platform.services() ?: return null
        val agent: SdkConfigAgent = requireNotNull(serviceManager.getService(SdkConfigAgent::class.java))
        // Only a non-null title is cached, so a game without a title is queried again on the next
        // call.
        agent.getCurrentGame()?.let { curGame ->
            curGame.title?.let { gameTitle = curGame.title }
        }
        return gameTitle
    }

    override fun hasPlayedGame(): Boolean {
        // Defaults to true when the platform or agent is unavailable; isRegisteredGuestModeEnabled
        // does the same, while isSignUpEnabled defaults to false.
        val platform = NetflixPlatformProvider.netflixPlatformProperty ?: return true
        val agent: SdkConfigAgent = platform.services()?.getService(SdkConfigAgent::class.java) ?: return true
        return agent.hasPlayedGame()
    }

    override fun isRegisteredGuestModeEnabled(): Boolean {
        val platform = NetflixPlatformProvider.netflixPlatformProperty ?: return true
        val agent: SdkConfigAgent = platform.services()?.getService(SdkConfigAgent::class.java) ?: return true
        return agent.isRegisteredGuestModeEnabled()
    }

    override fun isSignUpEnabled(): Boolean {
        val platform = NetflixPlatformProvider.netflixPlatformProperty ?: return false
        val agent: SdkConfigAgent = platform.services()?.getService(SdkConfigAgent::class.java) ?: return false
        return agent.isSignUpEnabled()
    }

    override suspend fun createAutoLoginToken(): AutoLoginTokenCreator.TokenResult {
        val userAgent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
            ?: return AutoLoginTokenCreator.TokenResult(AutoLoginStatus.Unknown, null)
        val autoLoginTokenCreator = AutoLoginTokenCreator(userAgent, AutoLoginTokenScope.ACCOUNT_LITE_SESSION_TRANSFER)
        return autoLoginTokenCreator.create()
    }

    override suspend fun getLocalizedNetflixGamesLogo(): String? {
        val agent = NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
        // Null when no UserAgent is available; otherwise the logo comes from that agent's GraphQL
        // repository.
        return agent?.let { LogoFetcher(it.graphQLRepository).fetchLogo() }
    }

    override suspend fun fetchAccountUpgradeConfig(): MenuRepository.FetchAccountUpgradeConfigResult {
        val gum = waitForGameUserManager()
        if (gum == null) {
            return MenuRepository.FetchAccountUpgradeConfigResult(StatusCodes.NOT_INITIALIZED, NGP_GameTrialStatus.NONE, null)
        }
        val result = gum.getAccountUpgradeConfig()
        // The sign-up flow state is marked initialized after the config call whatever status it
        // returned.
        SdkLastSignupFlowState.setSignupInit()
        return MenuRepository.FetchAccountUpgradeConfigResult(result.status, result.gameTrialStatus, result.response)
    }

    override fun clear() {
        // Only the profile is reset; the cached manager and game title remain.
        profile = null
    }

    /**
     * TAG holds the same string given to LogTag and is what this class's Log.e call uses.
     */
    companion object : LogTag("nf_MenuSettingsRepository") {
        const val TAG = "nf_MenuSettingsRepository"
    }
}
