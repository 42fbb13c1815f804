package com.netflix.games.messaging.internal

import com.netflix.games.Callback
import com.netflix.games.messaging.deeplinks.DeepLinkConfig
import com.netflix.games.messaging.deeplinks.DeepLinkContext
import com.netflix.games.messaging.deeplinks.DeepLinksApi
import com.netflix.games.metrics.Metrics
import com.netflix.games.metrics.WithMetrics
import java.net.URL
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * DeepLinksClient for DeepLinks API.
 */
internal class DeepLinksClientImpl(
    private val repository: DeepLinksRepository,
    override val metrics: Metrics,
    override val tag: String = "DeepLinksClientImpl",
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : DeepLinksApi, CoroutineScope, WithMetrics {

    companion object

    @Deprecated("Replace with createDeepLink and getDeepLinkContext.", ReplaceWith("getDeepLinkContext"))
    override fun handleDeepLink(deepLinkUrl: String, processedByGame: Boolean) {
        // Fire-and-forget: this returns before processing starts, and the outcome is only logged,
        // never reported back to the caller.
        launch {
            processDeepLink(deepLinkUrl, processedByGame)
        }
    }

    override fun createDeepLink(deepLinkConfig: DeepLinkConfig, callback: Callback<URL>) {
        // The repository call runs on coroutineContext, Dispatchers.IO unless overridden, so the
        // caller's thread is not blocked. That default holds no Job, so launched coroutines have
        // no parent and nothing here cancels them.
        launch {
            val result = repository.createDeepLink(deepLinkConfig).trackResult()
            // Results are delivered to the caller on the main thread
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    override fun getDeepLinkContext(deepLinkUrl: String, callback: Callback<DeepLinkContext>) {
        // Same threading as createDeepLink: the lookup runs off the main thread and the callback
        // runs on Main.
        launch {
            val result = repository.getDeepLinkContext(deepLinkUrl).trackResult()
            // Results are delivered to the caller on the main thread
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    /**
     * Process the deep link.
     *
     * @param deepLinkUrl  routing url of the deep link
     * @param processedByGame whether the deep link has already been processed by the game
     */
    private suspend fun processDeepLink(deepLinkUrl: String, processedByGame: Boolean) {
        // The full URL is written to the debug log.
        logDebug("doHandleDeepLink(deepLinkUrl=$deepLinkUrl, processedByGame=$processedByGame)")
        val result = repository.processDeepLink(deepLinkUrl, processedByGame)
        logResult(result)
    }
}
