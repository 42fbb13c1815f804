package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.realtime.nrts.NrtsAgent
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.launch

/**
 * Listens to the connection status from [NrtsAgent].
 *
 * When NRTS gets connected and the current profile is activated, the reporter reports.
 */
internal fun SocialUiAgentImpl.listenToConnectionStatus(userAgent: UserAgent) = agentScope.launch {
    // Looks the agent up by its registry name and casts it to NrtsAgent.
    val nrtsAgent = NetflixPlatformProvider.netflixPlatformProperty?.services()?.getAgent("NrtsAgent") as? NrtsAgent ?: return@launch
    // collect suspends, so this job runs until the flow ends or agentScope is cancelled.
    nrtsAgent.connectionStatusFlow()
        .collect(connectionStatusCollector(userAgent))
}
