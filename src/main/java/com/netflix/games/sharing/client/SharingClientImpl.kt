/*
 * Makes showShareModal a fire-and-forget call. Each call launches a coroutine on this object's
 * context, which is Dispatchers.IO by default. The coroutine logs the config and then suspends in
 * the SharingService. The caller gets no result back.
 */
package com.netflix.games.sharing.client

import com.netflix.games.logging.GameMetrics
import com.netflix.games.log.Loggable as LoggingComponent
import com.netflix.games.sharing.ShareModalConfig
import com.netflix.games.sharing.SharingApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class SharingClientImpl(
    private val metric: SharingService,
    override val metrics: GameMetrics,
    override val tag: String = "SharingClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
) : LoggingComponent, SharingApi, CoroutineScope {

    override fun showShareModal(config: ShareModalConfig) {
        // Each call starts its own coroutine and nothing waits for it, so several calls can run at
        // the same time.
        launch {
            logDebug("showShareModal(config=$config")
            metric.showShareModal(config)
        }
    }
}
