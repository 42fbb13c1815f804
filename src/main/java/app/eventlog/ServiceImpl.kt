package app.eventlog

import app.agent.BaseAgent
import com.netflix.cl.Logger
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * The event-log agent (the [ProfileStore] the user agent flushes): holds the client-logging
 * platform that [SessionReporter.startSession] started for this process, and is ready as soon as it
 * is started.
 */
class ServiceImpl(
    clientContext: PlatformClientContext,
    val delegate: LoggerPlatform,
    dependencies: List<String>,
) : BaseAgent(clientContext, dependencies), ProfileStore {

    override val agentName: String = LoggerPlatform.decodeString("")

    override fun onInit() {
        updateStatus(StatusConstants.OK)
    }

    /** Sends the events logged so far, as before a profile switch. */
    override fun flushLogs() {
        Logger.INSTANCE.flush()
    }

    companion object
}
