/*
 * Defines an agent whose initialisation starts the synthetic allocation fetch on the IO dispatcher
 * and then reports success without waiting for that fetch. Failures inside the background job are
 * only logged and never change the agent's status.
 */
package app.agent

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.netflix.nfgsdk.internal.allocation.SyntheticAllocationFetcher as ProfileCountFetcher
import com.netflix.mediaclient.android.app.StatusConstants

/**
 * Agent that requests the synthetic test allocations in the background and logs if that fails.
 */
class LaunchableAgent(
    clientContext: PlatformClientContext,
    categories: List<String>,
) : BaseAgent(clientContext, categories) {
    companion object {
        /**
         * These log strings are decoded once, when the companion object is initialised.
         */
        private val logTag: String = StringDecoder.decode("")
        private val logMessage: String = StringDecoder.decode("")
        private val errorLogMessage: String = StringDecoder.decode("")
    }

    override val agentName: String = StringDecoder.decode("")

    /**
     * Errors from the fetch are caught inside the coroutine, so they never reach a caller of
     * onInit such as AgentRunTask.run.
     */
    override fun onInit() {
        launch(Dispatchers.IO) {
            try {
                Log.debug(logTag, logMessage)
                val appContext = clientContext.getContext()
                val fetcher = ProfileCountFetcher(appContext, graphQLRepository)
                fetcher.fetchSyntheticAllocations()
            } catch (e: Exception) {
                Log.errorFormatWithThrowable(logTag, e, errorLogMessage)
            }
        }
        // This runs as soon as launch returns, so the status is ok before the fetch has finished,
        // or even started.
        updateStatus(StatusConstants.okStatus)
    }
}
