/*
 * Fetches an experimentation player config without blocking the caller. A coroutine launched in
 * this scope asks the data source for the config, passes the response through logResult to get a
 * NetflixResult, and then hands that result to the callback on the main dispatcher. The tag and
 * metrics reporter supply what MetricsLogging needs for logging.
 */
package com.netflix.games.gameconfiguration.impl

import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.gameconfiguration.GameConfigurationApi
import com.netflix.games.metrics.MetricsLogging
import com.netflix.games.metrics.MetricsReporter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the experimentation player config off the main thread, logs the result
 * through [MetricsLogging] and delivers it on the main thread.
 */
internal class GameConfigurationClientImpl(
    private val delegate: GameConfigurationDataSource,
    override val metrics: MetricsReporter,
    private val tag: String = "nf_GameConfigurationClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : MetricsLogging, GameConfigurationApi, CoroutineScope {
    companion object {}

    override fun getLoggingTag() = tag

    override fun getExperimentationPlayerConfig(
        configs: Map<String, String>,
        callback: Callback<String>
    ) {
        // This uses the scope's coroutineContext, which is Dispatchers.IO unless another context
        // is injected, so the call returns at once.
        launch {
            val response = delegate.getConfiguration(configs)
            val result: NetflixResult<String> = logResult(response)
            // The callback runs on the main dispatcher, and only after the result has been logged.
            withContext(Dispatchers.Main) { callback.onResult(result) }
        }
    }
}
