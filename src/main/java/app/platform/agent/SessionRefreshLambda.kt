package app.platform.agent

import app.agent.StringDecoder
import com.netflix.mediaclient.Log

private val illegalStateMessage = StringDecoder.decode("")

private val noTimeMessage = StringDecoder.decode("")

private val errorPrefix = StringDecoder.decode("")

private val retryPrefix = StringDecoder.decode("")

private val retrySuffix = StringDecoder.decode("")

private val separator = StringDecoder.decode("")

/**
 * Fetches the handshake data and opens the session connection with it.
 * On failure, schedules a retry if the session's retry policy allows one.
 *
 * @param session The [WebSocketClient] instance to refresh.
 * @param force Passed on to [WebSocketClient.openSocket].
 */
internal suspend fun sessionRefresh(session: WebSocketClient, force: Boolean) {
    try {
        val pair = WebSocketClient.fetchHandshakeData(session)
        if (pair != null) {
            val json = WebSocketClient.buildHandshakeJson(session, pair)
            WebSocketClient.openSocket(session, force, json)
        }
    } catch (t: Exception) {
        Log.warnError(session.logTag, errorPrefix + t)
        session.connectionStatus.connectionStatus = ConnectionStatus.FAILED
        val policy = session.retryPolicy
        if (!policy.canRetry()) {
            Log.warnError(session.logTag, noTimeMessage)
            return
        }
        val delay = policy.nextDelay()
        val max = session.maxRetries
        val msg = retryPrefix + max + separator + delay + retrySuffix
        Log.debug(session.logTag, msg)
        session.scheduleRetry(delay)
    }
}
