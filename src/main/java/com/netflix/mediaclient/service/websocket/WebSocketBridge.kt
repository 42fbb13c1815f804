/*
 * Keeps one authenticated OkHttp WebSocket open for the activated profile and passes its text
 * events to a ConnectionListener. start hooks app lifecycle, user and network changes.
 * openConnection fetches auth tokens on the IO coroutine scope, and startSocket opens the socket
 * and stores an auth payload that onOpen sends. Every OkHttp callback compares its socket with the
 * current field so that events from a replaced socket are dropped. closeSocket records in
 * connectionState whether to retry, which onClosed then acts on. Failures and rate limits fall
 * back to a backoff delay posted on the Handler, and PingMonitor shares the current socket.
 */
package com.netflix.mediaclient.service.websocket

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import com.netflix.games.internal.TimeProvider as ServiceLocator
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.AppStateMonitor as ForegroundTracker
import app.msl.session.MslLicenseAgent as MSLAgent
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.websocket.WebSocketConnection.ConnectionStatus as ConnectionState
import com.netflix.mediaclient.service.websocket.WebSocketConnection.State as SocketState
import com.netflix.mediaclient.util.RateLimiter as AttemptLimiter
import com.netflix.mediaclient.util.NetworkUtils
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * Serves as both the OkHttp listener and the coroutine scope, so socket callbacks and launched
 * token fetches belong to the same instance.
 */
class WebSocketBridge(
    private val context: Context,
    private val handler: Handler,
    url: String,
    private val userAgent: UserAgent,
    private val mslAgent: MSLAgent,
    private val appMetrics: ForegroundTracker,
    private val messageListener: ConnectionListener,
    override val coroutineContext: CoroutineContext = Dispatchers.IO + CoroutineName("WebsocketBridgeImpl")
): WebSocketListener(), BridgeApi, CoroutineScope {

    /**
     * Tallies of control messages recognised in onMessage.
     */
    data class MessageCounter(
        var close: Int = 0,
        var ping: Int = 0,
        var other: Int = 0
    )

    private val tag = "nf_websocket_ws"
    private val closeCode = 1000
    private val serverCloseMessage = "_CLOSE_"
    private val pingMessage = "ECHO ping"
    /**
     * Set by startSocket, sent once by onOpen and cleared by closeSocket; when it is null, onOpen
     * sends nothing.
     */
    private var authPayload: String? = null
    private var attemptCount = 1

    /**
     * The live socket, or null after closeSocket. Callbacks use identity against this field to
     * tell current events from stale ones.
     */
    private var socket: WebSocket? = null
    private val started = AtomicBoolean(false)
    /**
     * Kept so that scheduling a new retry can cancel the one still pending on the handler.
     */
    private var scheduledReconnect: Runnable? = null
    /**
     * Lets a reopen happen only on the change from unvalidated to validated, not on every
     * capability update.
     */
    private var networkValidated = false
    private var latestDiff = 0L

    private val socketOpener = WebSocketFactory(context, url, userAgent)
    /**
     * A ping timeout closes with retry set, so onClosed reopens the connection.
     */
    private val pingScheduler = PingMonitor(onTimeout = {
        closeSocket("Ping", true, false)
    }, scope = this)
    private val authHandler = AuthTokenProvider(userAgent, mslAgent)
    private val messageCounter = MessageCounter()
    private val connectionState = ConnectionState()
    private val userStatusHandler = WebsocketUserListener()
    /**
     * A one-minute window; while it is over its limit, openConnection schedules a backoff retry
     * instead of opening.
     */
    private val attemptLimiter = AttemptLimiter(TimeUnit.MINUTES.toMillis(1))
    private val networkMonitor = NetworkListenerRegistrar()
    private val foregroundListener = object : ForegroundTracker.LifecycleListener {

        override fun onForeground(tracker: ForegroundTracker) {
            onForeground()
        }

        override fun onBackground(tracker: ForegroundTracker) {
            Log.debug(tag, "onBackground:: received")
            onBackground()
        }

    }

    /**
     * Runs its registrations once; further calls return at the guard.
     */
    override fun start() {
        if (started.get()) {
            return
        }
        started.set(true)
        Log.debug(tag, "Start websocketBridge...")
        appMetrics.addLifecycleListener(foregroundListener)
        // The user listener starts its proxy on a profile change: for this bridge (whose start runs
        // once) that is onProfileChange.
        WebsocketUserListener.attach(object : WebsocketProxy by this {
            override fun start() = onProfileChange()
        })
        userAgent.addListener(userStatusHandler)
        networkMonitor.registerNetworkListener(context, ConnectivityCallback())
        // The first attempt returns early when no profile is activated; a later profile change or
        // validated network opens it instead.
        openConnection("onStart", false)
    }

    /**
     * Restarts ping monitoring before opening; the connectivity callback uses it.
     */
    fun open(reason: String) {
        pingScheduler.start()
        openConnection(reason, false)
    }

    /**
     * retry is false here, so the following onClosed does not reopen.
     */
    override fun stop() {
        Log.debug(tag, "Stop websocket...")
        closeSocket("User logout", false, false)
    }

    @Synchronized
    private fun openConnection(cause: String, afterProfileChange: Boolean)  {
        Log.debug(tag, "openWebSocketConnection cause:$cause")
        if (!userAgent.isCurrentProfileActivated) {
            Log.debug(tag, "User is NOT logged in, do nothing")
            return
        }
        if (attemptLimiter.isOverLimit()) {
            Log.warn(tag, "openWebSocketConnection:: skipping - too many attempts.")
            scheduleReconnect()
            return
        }
        if (connectionState.isOpen()) {
            Log.debug(tag, "openWebSocketConnection skipping - openOrOpening")
            return
        }
        connectionState.opening(afterProfileChange)
        launch {
            try {
                val auth = authHandler.fetchAuthTokens()
                if (auth != null) {
                    val payload = authHandler.buildAuthMessage(auth)
                    startSocket(payload)
                } else {
                    connectionState.failed()
                    scheduleReconnect()
                }
            } catch (e: Exception) {
                Log.error(tag, "Error occurred, retrying: ${e.message}")
                connectionState.failed()
                scheduleReconnect()
            }
        }
    }

    /**
     * When a socket is open it is closed with retry and afterProfileChange set, so the reopen in
     * onClosed receives isForced() as true; otherwise it opens directly.
     */
    fun onProfileChange() {
        Log.debug(tag, "onProfileChange")
        pingScheduler.start()

        if (connectionState.isOpen()) {
            closeSocket("onProfileChange", true, true)
        } else {
            pingScheduler.start()
            openConnection("onProfileChange", false)
        }
    }

    @Synchronized
    private fun closeSocket(reason: String, retry: Boolean, afterProfileChange: Boolean = false) {
        Log.debug(tag, "Close websocket, caused by $reason")
        connectionState.closing(afterProfileChange, retry)
        socket?.close(closeCode, reason)
        socket = null
        pingScheduler.setSocket(null)
        authPayload = null
        messageListener.onReset()
    }

    /**
     * Once the backoff policy refuses, nothing more is scheduled. The delay is the larger of the
     * backoff step and the ping reopen delay: for example, a 2000 ms backoff step with a 30000 ms
     * reopen delay waits 30000 ms.
     */
    private fun scheduleReconnect() {
        if (!socketOpener.backoff.canRetry()) {
            Log.error(tag, "Can not retry to reconnect anymore using backoff policy")
            return
        }
        // wait at least one ping interval before the next attempt
        val shouldDelay = max(socketOpener.backoff.nextDelay(), pingScheduler.reopenDelayMs)
        Log.debug(tag, "Reached max retry count for web socket, starting exponential backoff ($shouldDelay ms)")
        scheduleRetryAfter(shouldDelay)
    }

    /**
     * At most one retry is pending at a time; a delay of zero or less schedules nothing.
     */
    private fun scheduleRetryAfter(delayMs: Long) {
        if (delayMs > 0) {
            scheduledReconnect?.let {
                handler.removeCallbacks(it)
            }
            scheduledReconnect = Runnable {
                retryOpen(delayMs)
            }
            Log.debug(tag, "Scheduling reconnection attempt after $delayMs ms")
            scheduledReconnect?.let { handler.postDelayed(it, delayMs) }
        }
    }

    /**
     * Checks the state again, because the connection may have opened during the wait. It records
     * the current clock time before opening.
     */
    private fun retryOpen(waitedMs: Long) {
        if (!connectionState.isOpen()) {
            latestDiff = ServiceLocator.clock.now()
            openConnection("retrying open after waiting $waitedMs ms", false)
        } else {
            Log.debug(tag, "Connection already open or opening, skipping reconnection attempt")
        }
    }

    @Synchronized
    private fun startSocket(payload: String) {
        val result = socketOpener.connect(this)
        socket = result
        pingScheduler.setSocket(result)
        authPayload = payload
    }

    @Synchronized
    override fun onOpen(webSocket: WebSocket, response: Response) {
        if (socket != webSocket) {
            Log.info(tag, "onOpen:: Closed old websocket, ignore")
            return
        }
        authPayload?.let {
            Log.debug(tag, "Sending auth payload")
            webSocket.send(it)
        }
        connectionState.open()
        socketOpener.backoff.reset()
        Log.debug(tag, "It took ${connectionState.duration()} ms to open connection")
    }

    /**
     * Reopens only when the state recorded by closeSocket allows a retry. This covers ping
     * timeouts, server close requests, failures and profile changes, but not stop, backgrounding
     * or network loss.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        if (socket != null && socket != webSocket) {
            Log.info(tag, "onClosed:: Closed old websocket, ignore")
            return
        }
        Log.debug(tag, "onClosed:: code: $code, reason: $reason")

        connectionState.closed()
        if (connectionState.isRetryable()) {
            Log.debug(tag, "Reopening connection when previous one is closed...")
            openConnection("Reopen onClosed", connectionState.isForced())
        } else {
            Log.error(tag, "Not reopening connection when previous one is closed!")
        }
    }

    @Synchronized
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        if (socket != webSocket) {
            Log.info(tag, "onClosing:: Closed old websocket, ignore. Code: $code, reason: $reason")
            return
        }
        Log.debug(tag, "onClosing, code: $code, reason: $reason")

        if (!connectionState.isClosed()) {
            closeSocket("Close WebSocket by Server", true, false)
        }
    }

    /**
     * Without a network the bridge waits for the connectivity callback to reopen. A 401 reopens at
     * once, and openConnection fetches fresh auth tokens. Other errors reopen at once until
     * hasExceededMaxRetries, and after that they use scheduleReconnect.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        if (socket != webSocket) {
            Log.info(tag, "onFailure:: Closed old websocket, ignore")
            return
        }
        val code = response?.code
        val msg = response?.message
        Log.info(tag, "onFailure:: code: $code, msg: $msg", t)
        connectionState.failed()
        closeSocket("onFailure", true, false)
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Log.debug(tag, "onFailure:: no network. Not reconnecting.")
            return
        }
        connectionState.incrementAttempts()
        if (response?.code == 401) {
            Log.debug(tag, "401, not authorized. Cookies are expired, refresh them")
            openConnection("reconnectAfterCookieRefresh", false)
        } else {
            Log.info(tag, "Not 401, try to reconnect")
            if (!connectionState.hasExceededMaxRetries()) {
                openConnection("reconnectOnFailure after max retries", false)
            } else if (!NetworkUtils.isNetworkAvailable(context)) {
                Log.debug(tag, "Network is NOT available, do not do exponential backoff. Try to reestablish network when it is available.")
            } else {
                scheduleReconnect()
            }
        }
    }

    /**
     * Every text frame counts as activity for the ping monitor. Trimmed text is compared with the
     * close and echo markers, while the auth check sees the raw text. Whatever matches none of
     * these goes to the listener.
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        if (socket != webSocket) {
            Log.info(tag, "onMessage:: Closed old websocket, ignore")
            return
        }
        Log.debug(tag, "onMessage: $text")
        pingScheduler.markActivity()
        val trimmed = text.trim()
        when {
            trimmed == serverCloseMessage -> {
                Log.info(tag, "Received request from server to close connection!")
                messageCounter.close += 1
                closeSocket("Closing on server request", true, false)
            }
            trimmed == pingMessage -> {
                Log.debug(tag, "Received response from server on sent ping!")
                messageCounter.ping += 1
            }
            authHandler.isAuthMessage(text) -> {
                Log.debug(tag, "Auth succeeded, let clients know")
                connectionState.markOpen()
                messageListener.onStatusChanged(connectionState)
            }
            else -> messageListener.onEvent(text)
        }
    }

    /**
     * Binary frames are only logged.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        if (socket != webSocket) {
            Log.info(tag, "onMessage:: Closed old websocket, ignore")
            return
        }
        Log.info(tag, "onMessage, bytes received ${bytes.hex()}, this should NOT happen!")
    }

    /**
     * The state is reset before the checks, so foregrounding starts from a fresh state even when
     * the profile is not activated.
     */
    fun onForeground() {
        connectionState.reset()
        if (!userAgent.isCurrentProfileActivated) {
            Log.debug(tag, "User is NOT logged in, do nothing")
            return
        }
        if (connectionState.isOpen()) {
            // there is no point to reopen on foreground if the WebSocket is still open.
            Log.debug(tag, "WebSocket is open or opening, noop")
        } else {
            Log.debug(tag, "onForegrounding:: WebSocket is closed, reopen")
            pingScheduler.start()
            openConnection("onForeground", false)
        }
    }

    /**
     * An active listener keeps the socket open; otherwise it is closed without retry until the app
     * returns to the foreground.
     */
    fun onBackground() {
        if (messageListener.isActive()) {
            Log.info(tag, "onBackground:: not closing WS on background!")
            return
        }
        Log.debug(tag, "onBackground:: closing WS on background!")
        closeSocket("onBackground", false, false)
    }

    override fun getState(): SocketState = connectionState.state

    /**
     * Reacts to the device network: a newly validated network reopens the socket, and a lost
     * network closes it.
     */
    inner class ConnectivityCallback : ConnectivityManager.NetworkCallback() {

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            if (!networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                networkValidated = false
                return
            }
            if (!networkValidated) {
                Log.info(tag, "network-metric: Websocket onCapabilitiesChanged validated")
                networkValidated = true
                connectionState.reset()
                Log.info(tag, "Internet connection is validated, websocket?")
                if (userAgent.isCurrentProfileActivated) {
                    open("connectivity validated & isCurrentProfileActivated")
                }
            }
        }

        /**
         * Closes without retry; the reopen comes from the next validated capability change.
         */
        override fun onLost(network: Network) {
            Log.info(tag, "network-metric: Websocket onLost")
            networkValidated = false
            closeSocket("Network lost", false)
        }

    }

    @Synchronized
    override fun send(message: String): Boolean {
        val success = socket?.send(message) ?: false
        Log.debug(tag, "sendMessage ${success} for ${message}")
        return success
    }
}
