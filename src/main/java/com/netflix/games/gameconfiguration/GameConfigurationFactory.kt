/*
 * Builds the public game configuration API by wrapping a GameConfigurationServiceImpl around the
 * given agent, state and logger. The same configMetrics logger is passed to both the service and
 * the outer wrapper.
 */
package com.netflix.games.gameconfiguration

import com.netflix.games.gameconfiguration.service.GameConfigurationApiImpl
import com.netflix.games.logging.SdkLogger
import com.netflix.games.state.SdkState
import com.netflix.mediaclient.service.config.SdkConfigAgent

object GameConfigurationFactory {
    @JvmStatic
    fun create(
        agent: SdkConfigAgent,
        metrics: SdkState,
        configMetrics: SdkLogger
    ): GameConfigurationApi =
        GameConfigurationApiImpl(
            GameConfigurationServiceImpl(
                agent,
                metrics,
                configMetrics
            ),
            configMetrics
        )
}
