package com.netflix.mediaclient.service.websocket

import com.netflix.games.cl.ClLogger
import app.agent.AgentManager
import app.drm2.DrmProvisioner as DeviceAuthAgent
import app.msl.session.MslLicenseAgent as MSLAgent
import com.netflix.mediaclient.service.ServiceAgent as BaseAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.HandlerUtils
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * Base agent that owns a web socket connection and forwards state queries,
 * messages and listeners to it.
 */
abstract class MetricsCollectorBase(
    clientContext: PlatformClientContext,
    targetIds: List<String>,
    onReportProductReadyCallback: ClLogger
) : BaseAgent(
    clientContext, targetIds, onReportProductReadyCallback
), WebSocketAgent {
    /**
     * Stays null until createCollector runs, so getState reports CLOSED and send returns false
     * before then.
     */
    private var collector: BridgeApi? = null
    /**
     * Created with the agent, so listeners added before createCollector are already in it when it
     * is handed to the new connection.
     */
    private val builder = ConnectionListenerGroup()

    fun createCollector() {
        // The connection is built from the agents this one depends on (looked up by type: the
        // running agents' names are hidden).
        val agents = getServiceLocator() as AgentManager
        collector = WebSocketBridge(
                clientContext.getContext(),
                HandlerUtils.mainHandler,
                (agents.findAgent(DeviceAuthAgent::class.java) as DeviceAuthAgent).getSession()
                    .esnWithVersion,
                agents.findAgent(UserAgent::class.java) as UserAgent,
                agents.findAgent(MSLAgent::class.java) as MSLAgent,
                agents.appForegroundMonitor(),
                builder
            )
    }

    /** Starts the connection made by [createCollector]; the platform calls it once its agents are ready. */
    fun onPlatformInitialized() {
        collector?.start()
    }

    fun release() {
        // Does nothing if createCollector never ran; the closed connection is still kept, so later
        // state queries go to it.
        collector?.stop()
    }

    override fun getState(): WebSocketConnection.State =
        collector?.getState() ?: WebSocketConnection.State.CLOSED

    override fun send(elementId: String): Boolean =
        collector?.send(elementId) ?: false

    override fun addListener(subMetricsCollector: ConnectionListener) {
        builder.addListener(subMetricsCollector)
    }
}
