package com.netflix.mediaclient.service

import app.agent.BaseAgent
import com.netflix.games.social.SocialServiceImpl
import com.netflix.games.social.ui.b.SocialUiAgentImpl
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.PlatformClientContext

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

    override fun onInit() {
        val userAgent = requireNotNull(getServiceLocator().findAgent(UserAgent::class.java)) as UserAgent
        this.userAgent = userAgent
        social = SocialUiAgentImpl(context, socialService, socialService)
        social.doInit(userAgent)
        updateStatus(CommonStatus.OK)
    }
}
