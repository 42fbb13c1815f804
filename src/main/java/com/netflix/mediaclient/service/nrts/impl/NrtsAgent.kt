package com.netflix.mediaclient.service.nrts.impl

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.service.ServiceAgent
import com.netflix.mediaclient.service.e.b.SubscriptionManager as NrtsClient
import com.netflix.mediaclient.service.nrts.api.ConnectionState as NrtsStatus
import com.netflix.mediaclient.service.nrts.api.NrtsPayload as NrtsMessage
import com.netflix.mediaclient.service.nrts.api.NrtsRepository as Nrts
import com.netflix.mediaclient.service.nrts.api.NrtsTopic
import com.netflix.mediaclient.service.nrts.api.SubscriptionResult as NrtsEvent
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

/**
 * Agent for NRTS. It relays the agent lifecycle and NRTS operations to the underlying
 * NRTS client, which is created lazily and runs in this agent's coroutine scope.
 */
class NrtsAgent internal constructor(
    context: PlatformClientContext,
    agentConfiguration: List<String>,
    config: NrtsConfig,
    logger: ClLogger,
    private val scopeContext: CoroutineContext = Dispatchers.IO + SupervisorJob()
) : ServiceAgent(
    context, agentConfiguration, logger, scopeContext
), Nrts {

    /**
     * Any Nrts call made before doInit creates the client without starting it. doInit then starts
     * that same instance.
     */
    private val delegate: Lazy<NrtsClient> = lazy {
        NrtsClient(
            config,
            this,
            this
        )
    }

    /**
     * Read once at construction, so later config changes are not seen here.
     */
    private val configFlag: Boolean = config.enabled

    internal companion object

    /*
     * The agent's scope is [scopeContext] (handed to the base agent): SupervisorJob keeps one failing
     * child coroutine from cancelling the rest of the agent's scope.
     */

    public override fun doInit() {
        Log.d("nf_nrts_agent", "doInit ${hashCode()}")
        // The client starts before OK is reported. If start throws, initCompleted is never
        // reached.
        delegate.value.start()
        initCompleted(
            CommonStatus.OK
        )
    }

    override val agentName: String = "NrtsAgent"

    override fun unsubscribe(topic: String) {
        delegate.value.unsubscribe(topic)
    }

    override fun subscribe(request: NrtsTopic): Flow<NrtsMessage> {
        return delegate.value.subscribe(request)
    }

    override val results: Flow<NrtsEvent>
        get() = delegate.value.agentState

    override val connectionState: Flow<NrtsStatus>
        get() = delegate.value.agentEvents
}
