package com.netflix.mediaclient.service.websocket

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.BaseAgent
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.HandlerUtils
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * Base agent that owns a web socket connection and forwards state queries,
 * messages and listeners to it.
 */
abstract class MetricsCollectorBase(
    private val clientContext: PlatformClientContext,
    targetIds: List<String>,
    onReportProductReadyCallback: ClLogger
) : BaseAgent(
    clientContext, targetIds, onReportProductReadyCallback
), WebSocketAgent {
    /**
     * Stays null until createCollector runs, so getState reports CLOSED and send returns false
     * before then.
     */
    private var collector: WebSocketConnection? = null
    /**
     * Created with the agent, so listeners added before createCollector are already in it when it
     * is handed to the new connection.
     */
    private val builder = CompositeConnectionListener()

    fun createCollector() {
        // The connection is built from the agents this one depends on.
        collector = WebSocketConnectionFactory
            .create(
                clientContext.getContext(),
                HandlerUtils.handler,
                (getAgentRepository().getAgent(
                    "DeviceAuthAgent"
                ) as DeviceAuthAgent).getDeviceIdentity()
                    .getId(),
                getAgentRepository().getAgent(
                    "UserAgent"
                ) as UserAgent,
                getAgentRepository().getAgent(
                    "MSLAgent"
                ) as MSLAgent,
                getAgentRepository().getServiceConfig(),
                builder
            )
    }

    fun release() {
        // Does nothing if createCollector never ran; the closed connection is still kept, so later
        // state queries go to it.
        collector?.close()
    }

    override fun getState(): WebSocketAgent.ConnectionState =
        collector?.getState() ?: WebSocketAgent.ConnectionState.CLOSED

    override fun send(elementId: String): Boolean =
        collector?.send(elementId) ?: false

    override fun addListener(subMetricsCollector: ConnectionListener) {
        builder.addListener(subMetricsCollector)
    }
}
