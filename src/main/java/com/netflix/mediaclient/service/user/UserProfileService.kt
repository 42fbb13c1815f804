package com.netflix.mediaclient.service.user

import app.agent.BaseAgent
import com.netflix.mediaclient.android.app.StatusConstants
import app.agent.AgentRegistry
import com.netflix.nfgsdk.internal.PlatformClientContext

/** The platform's user-profile agent, started after the agents it depends on; ready once started. */
class UserProfileService(
    clientContext: PlatformClientContext,
    dependencies: List<String>,
) : BaseAgent(clientContext, dependencies) {

    override val agentName: String = AgentRegistry.decode("")

    override fun onInit() {
        updateStatus(StatusConstants.OK)
    }
}
