package app.eventlog

import app.agent.BaseAgent
import app.cache.DiskCache
import app.crashreport.ReporterSettings
import com.netflix.cl.Logger
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/**
 * The event-log agent (the [ProfileStore] the user agent flushes): holds the client-logging
 * platform that [SessionReporter.startSession] started for this process. At start it keeps a crash
 * of this process for the next start, and hands the logger its event sender, which keeps each batch
 * in the [diskQueue] until its upload succeeds.
 */
class ServiceImpl(
    clientContext: PlatformClientContext,
    @JvmField val delegate: LoggerPlatform,
    dependencies: List<String>,
) : BaseAgent(clientContext, dependencies), ProfileStore {

    override val agentName: String = LoggerPlatform.decodeString("")

    /** The batches not yet uploaded, one file each (the folder name is this build's choice). */
    @JvmField
    val diskQueue = DiskCache(File(context.filesDir, "cl_events"))

    /** Reset when an upload succeeds. */
    @JvmField
    val pendingCount = AtomicInteger()

    override fun onInit() {
        UncaughtExceptionReporter.install(ReporterSettings(context))
        val sender = ClEventSender(context, getServiceLocator())
        sender.store = diskQueue
        sender.executor = Executors.newSingleThreadScheduledExecutor()
        Logger.setEventSender(sender)
        // Sends what an earlier run left on disk.
        sender.executor.execute(sender.flushTask)
        updateStatus(StatusConstants.OK)
    }

    /** Sends the events logged so far, as before a profile switch. */
    override fun flushLogs() {
        Logger.INSTANCE.flush()
    }

    companion object
}
