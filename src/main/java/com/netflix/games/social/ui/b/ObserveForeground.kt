/*
 * Gets the platform's app foreground monitor, turns it into a Boolean flow and, for each true
 * value, starts the agent's refreshes.
 */
package com.netflix.games.social.ui.b

import com.netflix.mediaclient.android.app.AppStateFlows
import com.netflix.mediaclient.service.NetflixPlatformProvider

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.observeForeground(agent: SocialUiAgentImpl) {
    val appStateTracker = NetflixPlatformProvider.netflixPlatformProperty?.services()?.appForegroundMonitor()
    // The !! throws if no platform or monitor was found.
    val flow = AppStateFlows.foregroundFlow(appStateTracker!!)
    DistinctFlow(flow).collect(ForegroundCollector(this, agent))
}
