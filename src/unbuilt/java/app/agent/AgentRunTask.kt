/*
 * Runs one agent's onInit after stamping its start time, and turns any Throwable from it into a
 * breadcrumb, debug and error logs, a logged ErrorOccurred event and an error status on the agent.
 * When onInit returns normally, run leaves the status to the agent.
 */
package app.agent

import breadcrumbs.BreadcrumbRecorder
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import status.StatusConstants

private class AgentRunTask(
    private val agent: BaseAgent,
) {
    fun run() {
        val startLog = startMessagePrefix + agent.agentName
        Log.debug(logTag, startLog)

        // The start time is set before onInit, so it is recorded whether or not initialisation
        // fails.
        agent.startTimeMillis = System.currentTimeMillis()

        try {
            agent.onInit()
        } catch (t: Throwable) {
            // The same failure text is reused for the breadcrumb, the error log and the event
            // details; logSink must be a BreadcrumbRecorder, or the cast throws out of this catch
            // block before any status update.
            val failedLog = failureMessagePrefix + agent.agentName
            (agent.logSink as BreadcrumbRecorder).leaveBreadcrumb(failedLog + messageSeparator + t.message)
            // Checks the recorder before logging the recovery message.
            (agent.logSink as BreadcrumbRecorder).javaClass
            Log.debug(recoveryLogTag, recoveryLogMessage)

            Log.errorFormatWithThrowable(logTag, t, failedLog)

            // One error status value supplies both the type name in the event details and the
            // agent's final status.
            val errorType = StatusConstants.agentErrorType

            // The event carries the failure text, the error status's type name, the stack trace
            // text of t and the current game play session id.
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.drm,
                    ErrorDetails(
                        failedLog,
                        errorType.type.name,
                        null,
                        Log.getStackTraceText(t),
                        null,
                    ),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                ),
            )

            // The status is updated only after the event is logged, so an exception from any
            // earlier logging call leaves the status unchanged.
            agent.updateStatus(errorType)
        }
    }

    companion object {
        private val recoveryLogMessage: String = StringDecoder.decode("")
        private val messageSeparator: String = StringDecoder.decode("")
        private val logTag: String = StringDecoder.decode("")
        private val failureMessagePrefix: String = StringDecoder.decode("")
        private val startMessagePrefix: String = StringDecoder.decode("")
        private val recoveryLogTag: String = StringDecoder.decode("")
    }
}
