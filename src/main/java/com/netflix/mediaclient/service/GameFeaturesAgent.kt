package com.netflix.mediaclient.service

import app.agent.BaseAgent
import com.netflix.games.discovery.uiInfra.api.DiscoveryUiAgent
import com.netflix.games.discovery.uiInfra.impl.UiAgent
import com.netflix.games.progression.achievements.AchievementsManager
import com.netflix.games.social.SocialServiceImpl
import com.netflix.games.social.ui.b.SocialUiAgentImpl
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.playeridentity.AutoHandleAgentImpl
import com.netflix.nfgsdk.internal.sdknotification.SdkNotificationFlag
import com.netflix.nfgsdk.internal.sdknotification.agent.SdkNotificationAgentImpl
import kotlinx.coroutines.runBlocking

/**
 * The platform agent that the games features are looked up by ("GameFeaturesAgent"). Once the user
 * agent is ready it starts the social client over it; callers reach it through socialClient().
 */
class GameFeaturesAgent(clientContext: PlatformClientContext, dependencies: List<String>) :
    BaseAgent(clientContext, dependencies) {

    override val agentName = "GameFeaturesAgent"

    private var userAgent: UserAgent? = null

    /**
     * The social operations of the current player, also behind the games' SocialApi, whose handlers
     * the social database tells what the real-time events change.
     */
    internal val socialService = SocialServiceImpl({ userAgent?.currentPlayerId }, { userAgent?.graphQLRepository }, { clientContext.getUi() })

    private lateinit var social: SocialUiAgentImpl

    internal fun socialClient(): SocialUiAgentImpl = social

    private lateinit var autoHandleAgent: AutoHandleAgentImpl

    /** The agent that suggests handles and keeps whether each profile was shown the suggestion tooltip. */
    internal fun getAutoHandleAgent(): AutoHandleAgentImpl = autoHandleAgent

    private val discovery = UiAgent()

    /** The in-game notifications (the social friend requests) over the game, beside its menu button. */
    private val notifications = SdkNotificationAgentImpl(context)

    private val achievements by lazy { AchievementsManager(context) { userAgent?.graphQLRepository } }

    /** The stored and the server's achievements, for the headless achievement commands. */
    internal fun achievementsManager(): AchievementsManager = achievements

    /** The discovery UI agent (its data source fetches the discovery pages over the user agent). */
    internal fun runtime(): DiscoveryUiAgent = discovery

    override fun onInit() {
        val userAgent = requireNotNull(getServiceLocator().findAgent(UserAgent::class.java)) as UserAgent
        this.userAgent = userAgent
        social = SocialUiAgentImpl(context, socialService, socialService)
        social.doInit(userAgent)
        clientContext.getUi()?.let { notifications.register(userAgent, it.getGamesMenuButtonInfoProvider(), SdkNotificationFlag.isEnabled) }
        discovery.setUserAgent(userAgent)
        // The handle events of a profile go out in the current game play session.
        autoHandleAgent = AutoHandleAgentImpl(context)
        runBlocking { autoHandleAgent.initialize(userAgent) { NetflixPlatformProvider.getGamePlaySessionId() } }
        updateStatus(CommonStatus.OK)
    }
}
