/*
 * Serves one shared flow per item key and, on init, adds the command dispatcher to the platform
 * agent's listener list. Both subscribe and onInit force the same lazily built ReconnectJob and
 * share its subscription map and scope; subscribe locks on that object while it looks up or
 * creates an entry. Each new flow gets a watcher job that passes subscriber presence changes to a
 * SubscriptionCollector.
 */
package app.events

import app.agent.BaseAgent
import app.items.ItemHandle
import app.items.ItemSource
import app.platform.agent.ConnectionStatus
import app.platform.agent.PlatformAgentHandle
import app.serial.CommandDispatcher
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class FlowAgent(
    context: PlatformClientContext,
    capabilities: List<String>,
    callback: NetworkCallback,
    override val coroutineContext: CoroutineContext
) : BaseAgent(context, capabilities), ItemSource {

    /**
     * Built on first use by subscribe or onInit; Kotlin's default lazy is synchronized, so both
     * get the same instance.
     */
    private val stateHolder: Lazy<ReconnectJob> = lazy {
        ReconnectJob(
            transport = NetworkListener(this),
            callback = callback,
            context = this
        )
    }

    override val agentName: String = ""

    override fun subscribe(key: ItemHandle): SharedFlow<Any?> {
        val state = stateHolder.value
        synchronized(state) {
            // Entries are keyed by key.hashCode(), so two keys with equal hash codes share one
            // flow.
            var subscription = state.subscriptions[key.hashCode()]
            if (subscription != null) {
                Log.debug(ReconnectJob.LOG.logTag, "$key")
            } else {
                // One extra slot with DROP_OLDEST means emitters never suspend; if two values
                // arrive before a slow collector reads, only the newer one is kept.
                val flow = MutableSharedFlow<Any?>(
                    extraBufferCapacity = 1,
                    onBufferOverflow = BufferOverflow.DROP_OLDEST
                )
                // Reacts only when the flow gains its first or loses its last subscriber
                val cleanupJob = flow.subscriptionCount
                    .map { count -> count > 0 }
                    .distinctUntilChanged()
                    .onEach(SubscriptionCollector(state, key))
                    .launchIn(state.scope)
                subscription = FlowSubscription(
                    key = key,
                    flow = flow,
                    job = cleanupJob
                )
                state.subscriptions[key.hashCode()] = subscription
                Log.debug(ReconnectJob.LOG.logTag, "${key.hashCode()}${key}")
            }
            // Callers receive a read-only view and cannot emit into the flow.
            return subscription.flow.asSharedFlow()
        }
    }

    override fun onInit() {
        Log.debug("", "${hashCode()}")

        val state = stateHolder.value
        val dlsUrl = state.dispatcher
        Log.debug(
            CommandDispatcher.LOG.logTag,
            ""
        )

        val transport = dlsUrl.transport as NetworkListener
        val tokenManager = (transport.platformAgent.value as PlatformAgentHandle).state
        synchronized(tokenManager.listeners) {
            tokenManager.listeners.add(dlsUrl)
        }

        // A missing session or status counts as UNKNOWN, so flush runs only when the status is
        // CONNECTED.
        val status = (transport.platformAgent.value as PlatformAgentHandle).session?.connectionStatus?.connectionStatus
            ?: ConnectionStatus.UNKNOWN

        if (status == ConnectionStatus.CONNECTED) {
            Log.debug(
                CommandDispatcher.LOG.logTag,
                ""
            )
            dlsUrl.flush()
        }

        // Status is set to OK whether or not a flush happened.
        updateStatus(StatusConstants.OK)
    }
}
