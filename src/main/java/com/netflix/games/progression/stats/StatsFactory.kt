/*
 * Wires the stats stack: a session-tagged StatEventLogger feeds a StatsService, which StatsApiImpl
 * then wraps and uses as its StatsManager.
 */
package com.netflix.games.progression.stats

import android.content.Context
import com.netflix.games.progression.stats.events.StatEventLogger
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.nfgsdk.internal.session.SessionInfo

internal object StatsFactory {
  fun create(sessionInfo: SessionInfo, context: Context, platform: NetflixPlatform) =
      StatsApiImpl(StatsService(StatEventLogger(sessionInfo), context, platform))
}
