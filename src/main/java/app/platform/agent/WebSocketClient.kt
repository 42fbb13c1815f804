/*
 * Keeps one OkHttp WebSocket session open: connect() rate-limits attempts, marks the state
 * CONNECTING and launches sessionRefresh in a coroutine, while openSocket() picks the endpoint,
 * adds session, client and device headers, and stores the new socket with a message that onOpen
 * sends first. The state becomes CONNECTED only when a text reply echoes the handshake's
 * identifier and client values with a matching type. Any other text goes to the listener. Two
 * handler runnables form a heartbeat: a quiet period triggers a ping, and silence after the ping
 * tears the socket down. Callbacks from any socket other than the current one are logged and
 * dropped. Failures reconnect at once up to maxRetries, then wait on RetryPolicy2 backoff.
 */
package app.platform.agent

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.net.TrafficStats
import android.os.Handler
import android.os.SystemClock
import app.drm2.HeaderSource
import app.eventlog.UncaughtExceptionReporter
import graphql.result.GraphQLResultFetcher
import app.msl.session.AppConfig
import app.msl.session.MslLicenseAgent
import app.retry.RetryPolicy2
import app.state.coroutines.CheckAccessContinuation
import app.auth.SessionAgent
import app.platform.agent.ConnectionStateListener as LoginStatusListener
import lifecycle.LoginStatus
import provider.EventProvider
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ByteEncoding
import com.netflix.mediaclient.util.RateLimiter
import com.netflix.mediaclient.util.NetworkUtils
import com.netflix.mediaclient.util.PreferenceStore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the WebSocketListener for every socket it opens and as the CoroutineScope for connect's
 * launches, running them on the given coroutineContext. loginStatus and compositeListener are kept
 * under other declared types, and register casts loginStatus back when it adds the listener.
 */
class WebSocketClient(
    private val context: Context,
    @JvmField val handler: Handler,
    private val clientId: String,
    val userAgent: UserAgent,
    private val appConfig: AppConfig,
    loginStatus: LoginStatus,
    compositeListener: CompositeListener,
    override val coroutineContext: CoroutineContext
) : WebSocketListener(), CoroutineScope {

    /**
     * The static helpers take the client as an argument and work on its private state. The
     * lateinit strings are filled by this object's init block when the class is first used, which
     * happens before any instance initializer reads logTagName or sessionHeaderKey.
     */
    companion object {
        /**
         * The four environment URLs are chosen by HeaderSource ordinal in openSocket.
         */
        private lateinit var firstEnvironmentUrl: String
        private lateinit var decryptErrorPrefix: String
        private lateinit var sessionIdValue: String
        private lateinit var failureNoResponseMessage: String
        private lateinit var pongReason: String
        private lateinit var closingLogPrefix: String
        private lateinit var retryOfInfix: String
        private lateinit var logTagName: String
        private lateinit var registerLogMessage: String
        private lateinit var closedCodePrefix: String
        private lateinit var backoffUnavailableMessage: String
        private lateinit var firstField: String
        private lateinit var clientJsonKey: String
        private lateinit var closingWhileDisconnectedMessage: String
        private lateinit var pongText: String
        private lateinit var openStatePrefix: String
        private lateinit var nonceJsonKey: String
        private lateinit var typeValue: String
        private lateinit var typeJsonKey: String
        private lateinit var unauthorizedLogTag: String
        private lateinit var headerLogPrefix: String
        private lateinit var delayInfix: String
        private lateinit var retryMessagePrefix: String
        private lateinit var staleMessage: String
        private lateinit var connectUrlPrefix: String
        private lateinit var timeoutStartMessage: String
        private lateinit var connectReason: String
        private lateinit var fetchStartMessage: String
        private lateinit var clientHeaderKey: String
        private lateinit var missingIdMessage: String
        private lateinit var thirdEnvironmentUrl: String
        private lateinit var failureRetryMessage: String
        private lateinit var retryPrefix: String
        private lateinit var closedReconnectReason: String
        private lateinit var sessionHeaderKey: String
        private lateinit var openSuffix: String
        private lateinit var fetchIdSeparator: String
        private lateinit var pingReceivedMessage: String
        private lateinit var missingBodyMessage: String
        private lateinit var keyErrorMessage: String
        private lateinit var retryMessageSuffix: String
        private lateinit var reasonSeparator: String
        private lateinit var closedRetryMessage: String
        private lateinit var retryCountPrefix: String
        private lateinit var pingText: String
        private lateinit var failureCloseReason: String
        private lateinit var scheduleMessage: String
        private lateinit var clientValue: String
        private lateinit var rateLimitSuffix: String
        private lateinit var connectLogPrefix: String
        private lateinit var connectivityService: String
        private lateinit var openedMessage: String
        private lateinit var heartbeatNotConnectedMessage: String
        private lateinit var staleCloseMessage: String
        private lateinit var closingWhileClosedMessage: String
        private lateinit var noNetworkMessage: String
        private lateinit var receivedPrefix: String
        private lateinit var codeMessageSeparator: String
        private lateinit var resendPrefix: String
        private lateinit var binaryPrefix: String
        private lateinit var rateLimitDebugMessage: String
        private lateinit var registerNetworkMessage: String
        private lateinit var unauthorizedMessageText: String
        private lateinit var pongReceivedMessage: String
        private lateinit var deviceJsonKey: String
        private lateinit var deviceValue: String
        private lateinit var binarySuffix: String
        private lateinit var sessionHeaderSeparator: String
        private lateinit var unauthorizedLogMessage: String
        private lateinit var reauthReason: String
        private lateinit var headerSeparator: String
        private lateinit var handshakeOkMessage: String
        private lateinit var identifierJsonKey: String
        private lateinit var failureCodePrefix: String
        private lateinit var alreadyConnectingMessage: String
        private lateinit var deviceValueDefault: String
        private lateinit var jsonParseTag: String
        private lateinit var keyLogTag: String
        private lateinit var fetchLogPrefix: String
        private lateinit var statusErrorPrefix: String
        private lateinit var noRetryClosedMessage: String
        private lateinit var staleFailureMessage: String
        private lateinit var noNetworkRetryMessage: String
        private lateinit var secondField: String
        private lateinit var deviceHeaderKey: String
        private lateinit var rateLimitTag: String
        private lateinit var registerErrorTag: String
        private lateinit var secondEnvironmentUrl: String
        private lateinit var delaySuffix: String
        private lateinit var rateLimitResetMessage: String
        private lateinit var staleClosedMessage: String
        private lateinit var closingDefaultReason: String
        private lateinit var alreadyConnectedMessage: String
        private lateinit var fourthEnvironmentUrl: String
        private lateinit var disconnectLogPrefix: String
        private lateinit var staleOpenMessage: String

        /**
         * Gives every field the result of NetworkChangeCallback.decodeString. With true, it first
         * runs the false pass and then assigns everything again, so each field ends up holding the
         * second result.
         */
        fun initStrings(initializing: Boolean) {
            if (initializing) {
                initStrings(false)
            }
            firstEnvironmentUrl = NetworkChangeCallback.decodeString("")
            decryptErrorPrefix = NetworkChangeCallback.decodeString("")
            sessionIdValue = NetworkChangeCallback.decodeString("")
            failureNoResponseMessage = NetworkChangeCallback.decodeString("")
            pongReason = NetworkChangeCallback.decodeString("")
            closingLogPrefix = NetworkChangeCallback.decodeString("")
            retryOfInfix = NetworkChangeCallback.decodeString("")
            logTagName = NetworkChangeCallback.decodeString("")
            registerLogMessage = NetworkChangeCallback.decodeString("")
            closedCodePrefix = NetworkChangeCallback.decodeString("")
            backoffUnavailableMessage = NetworkChangeCallback.decodeString("")
            firstField = NetworkChangeCallback.decodeString("")
            clientJsonKey = NetworkChangeCallback.decodeString("")
            closingWhileDisconnectedMessage = NetworkChangeCallback.decodeString("")
            pongText = NetworkChangeCallback.decodeString("")
            openStatePrefix = NetworkChangeCallback.decodeString("")
            nonceJsonKey = NetworkChangeCallback.decodeString("")
            typeValue = NetworkChangeCallback.decodeString("")
            typeJsonKey = NetworkChangeCallback.decodeString("")
            unauthorizedLogTag = NetworkChangeCallback.decodeString("")
            headerLogPrefix = NetworkChangeCallback.decodeString("")
            delayInfix = NetworkChangeCallback.decodeString("")
            retryMessagePrefix = NetworkChangeCallback.decodeString("")
            staleMessage = NetworkChangeCallback.decodeString("")
            connectUrlPrefix = NetworkChangeCallback.decodeString("")
            timeoutStartMessage = NetworkChangeCallback.decodeString("")
            connectReason = NetworkChangeCallback.decodeString("")
            fetchStartMessage = NetworkChangeCallback.decodeString("")
            clientHeaderKey = NetworkChangeCallback.decodeString("")
            missingIdMessage = NetworkChangeCallback.decodeString("")
            thirdEnvironmentUrl = NetworkChangeCallback.decodeString("")
            failureRetryMessage = NetworkChangeCallback.decodeString("")
            retryPrefix = NetworkChangeCallback.decodeString("")
            closedReconnectReason = NetworkChangeCallback.decodeString("")
            sessionHeaderKey = NetworkChangeCallback.decodeString("")
            openSuffix = NetworkChangeCallback.decodeString("")
            fetchIdSeparator = NetworkChangeCallback.decodeString("")
            pingReceivedMessage = NetworkChangeCallback.decodeString("")
            missingBodyMessage = NetworkChangeCallback.decodeString("")
            keyErrorMessage = NetworkChangeCallback.decodeString("")
            retryMessageSuffix = NetworkChangeCallback.decodeString("")
            reasonSeparator = NetworkChangeCallback.decodeString("")
            closedRetryMessage = NetworkChangeCallback.decodeString("")
            retryCountPrefix = NetworkChangeCallback.decodeString("")
            pingText = NetworkChangeCallback.decodeString("")
            failureCloseReason = NetworkChangeCallback.decodeString("")
            scheduleMessage = NetworkChangeCallback.decodeString("")
            clientValue = NetworkChangeCallback.decodeString("")
            rateLimitSuffix = NetworkChangeCallback.decodeString("")
            connectLogPrefix = NetworkChangeCallback.decodeString("")
            connectivityService = NetworkChangeCallback.decodeString("")
            openedMessage = NetworkChangeCallback.decodeString("")
            heartbeatNotConnectedMessage = NetworkChangeCallback.decodeString("")
            staleCloseMessage = NetworkChangeCallback.decodeString("")
            closingWhileClosedMessage = NetworkChangeCallback.decodeString("")
            noNetworkMessage = NetworkChangeCallback.decodeString("")
            receivedPrefix = NetworkChangeCallback.decodeString("")
            codeMessageSeparator = NetworkChangeCallback.decodeString("")
            resendPrefix = NetworkChangeCallback.decodeString("")
            binaryPrefix = NetworkChangeCallback.decodeString("")
            rateLimitDebugMessage = NetworkChangeCallback.decodeString("")
            registerNetworkMessage = NetworkChangeCallback.decodeString("")
            unauthorizedMessageText = NetworkChangeCallback.decodeString("")
            pongReceivedMessage = NetworkChangeCallback.decodeString("")
            deviceJsonKey = NetworkChangeCallback.decodeString("")
            deviceValue = NetworkChangeCallback.decodeString("")
            binarySuffix = NetworkChangeCallback.decodeString("")
            sessionHeaderSeparator = NetworkChangeCallback.decodeString("")
            unauthorizedLogMessage = NetworkChangeCallback.decodeString("")
            reauthReason = NetworkChangeCallback.decodeString("")
            headerSeparator = NetworkChangeCallback.decodeString("")
            handshakeOkMessage = NetworkChangeCallback.decodeString("")
            identifierJsonKey = NetworkChangeCallback.decodeString("")
            failureCodePrefix = NetworkChangeCallback.decodeString("")
            alreadyConnectingMessage = NetworkChangeCallback.decodeString("")
            deviceValueDefault = NetworkChangeCallback.decodeString("")
            jsonParseTag = NetworkChangeCallback.decodeString("")
            keyLogTag = NetworkChangeCallback.decodeString("")
            fetchLogPrefix = NetworkChangeCallback.decodeString("")
            statusErrorPrefix = NetworkChangeCallback.decodeString("")
            noRetryClosedMessage = NetworkChangeCallback.decodeString("")
            staleFailureMessage = NetworkChangeCallback.decodeString("")
            noNetworkRetryMessage = NetworkChangeCallback.decodeString("")
            secondField = NetworkChangeCallback.decodeString("")
            deviceHeaderKey = NetworkChangeCallback.decodeString("")
            rateLimitTag = NetworkChangeCallback.decodeString("")
            registerErrorTag = NetworkChangeCallback.decodeString("")
            secondEnvironmentUrl = NetworkChangeCallback.decodeString("")
            delaySuffix = NetworkChangeCallback.decodeString("")
            rateLimitResetMessage = NetworkChangeCallback.decodeString("")
            staleClosedMessage = NetworkChangeCallback.decodeString("")
            closingDefaultReason = NetworkChangeCallback.decodeString("")
            alreadyConnectedMessage = NetworkChangeCallback.decodeString("")
            fourthEnvironmentUrl = NetworkChangeCallback.decodeString("")
            disconnectLogPrefix = NetworkChangeCallback.decodeString("")
            staleOpenMessage = NetworkChangeCallback.decodeString("")
        }

        /**
         * Reading any of the lateinit strings before this block runs would throw
         * UninitializedPropertyAccessException.
         */
        init {
            initStrings(false)
        }

        /**
         * Run by timeoutRunnable. It re-arms pingRunnable so that, unless onMessage cancels it
         * within pingIntervalMs (5000 ms), onConnectTimeout tears the connection down. The ping is
         * sent only while a socket exists and pendingMessage is non-null, which holds from
         * openSocket until disconnect. Otherwise it only warns, but pingRunnable stays posted.
         */
        fun sendHeartbeat(client: WebSocketClient) {
            val webSocketClient = client
            webSocketClient.handler.postDelayed(webSocketClient.pingRunnable, webSocketClient.pingIntervalMs)
            val socket = webSocketClient.socket
            if (socket != null && webSocketClient.pendingMessage != null) {
                socket.send(webSocketClient.pingMessage)
                return
            }
            Log.warnError(webSocketClient.logTag, heartbeatNotConnectedMessage)
        }

        /**
         * Posted by scheduleRetry. The connected check runs when the runnable fires, so a
         * connection made during the wait is left alone. The delay is embedded in the reason
         * string.
         */
        fun retryConnect(client: WebSocketClient, delayMs: Long) {
            val webSocketClient = client
            if (!webSocketClient.connectionStatus.isConnected) {
                webSocketClient.connect("$retryMessagePrefix$delayMs$retryMessageSuffix", false)
            }
        }

        /**
         * Precondition: no current socket. If one exists it throws IllegalStateException, so
         * disconnect must run first. Each call builds its own OkHttpClient whose cookie jar is
         * backed by userAgent.
         */
        fun openSocket(client: WebSocketClient, isRetry: Boolean, message: String?) {
            val webSocketClient = client
            val okHttpClient = OkHttpClient().newBuilder()
                .cookieJar(UserAgentCookieJar(webSocketClient.userAgent)).build()
            // The socket endpoint depends on the environment the context resolves to
            val selectedUrl = when (HeaderSource.from(webSocketClient.context).ordinal) {
                // Example: ordinal 2 selects thirdEnvironmentUrl. Any ordinal above 3 falls back
                // to the first URL.
                0 -> firstEnvironmentUrl
                1 -> secondEnvironmentUrl
                2 -> thirdEnvironmentUrl
                3 -> fourthEnvironmentUrl
                else -> firstEnvironmentUrl
            }
            Log.debug(webSocketClient.logTag, "$connectUrlPrefix$selectedUrl$sessionHeaderSeparator${webSocketClient.sessionHeaderValue}")
            // A URL stored under WEBSOCKET_URL_KEY overrides the environment choice.
            val request = Request.Builder()
                .url(PreferenceStore.getString(webSocketClient.context, HeaderSource.WEBSOCKET_URL_KEY, null) ?: selectedUrl)
                .addHeader(webSocketClient.sessionHeaderName, webSocketClient.sessionHeaderValue)
                .addHeader(webSocketClient.clientHeaderName, webSocketClient.clientId)
                .addHeader(webSocketClient.deviceHeaderName, webSocketClient.deviceHeaderValue)
                .build()
            // flagged records isRetry until onOpen clears it. disconnect overwrites it with
            // closeCompletely.
            webSocketClient.connectionStatus.flagged = isRetry
            for ((name, value) in request.headers) {
                Log.debug(webSocketClient.logTag, "$headerLogPrefix$name$headerSeparator$value")
            }
            // Tags traffic from sockets opened on this thread with 0 for TrafficStats accounting.
            TrafficStats.setThreadStatsTag(0)
            if (webSocketClient.socket != null) {
                throw IllegalStateException(alreadyConnectedMessage)
            }
            // newWebSocket returns at once. The callbacks come later on OkHttp threads, with this
            // client as the listener, and each one compares its socket against this field.
            webSocketClient.socket = okHttpClient.newWebSocket(request, webSocketClient)
            // onOpen sends this message. Its non-null value also gates heartbeat pings.
            webSocketClient.pendingMessage = message
        }

        /**
         * Run by pingRunnable when no message arrived within 5000 ms of a heartbeat. It
         * disconnects with retry enabled, so onClosed reconnects, and then schedules the next
         * heartbeat cycle timeoutMs (300000 ms) later.
         */
        fun onConnectTimeout(client: WebSocketClient) {
            val webSocketClient = client
            Log.debug(webSocketClient.logTag, timeoutStartMessage)
            webSocketClient.disconnect(connectReason, true, false)
            Log.debug(webSocketClient.logTag, scheduleMessage)
            webSocketClient.handler.postDelayed(
                webSocketClient.timeoutRunnable, webSocketClient.timeoutMs
            )
        }

        /**
         * Suspends during the GraphQL fetch and returns the token paired with the decrypted nonce
         * re-encoded by ByteEncoding. It throws RuntimeException when the status is not
         * GRAPHQL_SUCCESS or when the token or nonce is missing.
         */
        suspend fun fetchHandshakeData(client: WebSocketClient): Pair<String, String> {
            val webSocketClient = client
            Log.debug(webSocketClient.logTag, fetchStartMessage)
            var encryptedKey: String? = null
            try {
                val keyProvider = (webSocketClient.appConfig as MslLicenseAgent).mslClient.keyProvider
                // A key failure is logged and reported with KEY_FAILURE and the current session
                // id, leaving encryptedKey null.
                encryptedKey = keyProvider.encodeKey(keyProvider.getKey())
            } catch (e: Exception) {
                Log.errorFormat(
                    keyLogTag, keyErrorMessage, e
                )
                (webSocketClient.appConfig as MslLicenseAgent).reportError(StatusConstants.KEY_FAILURE,
                    ((webSocketClient.appConfig as MslLicenseAgent).cryptoAgent as SessionAgent)
                        .getCurrentSessionId(), e)
            }
            // When the key lookup failed, encryptedKey is null here, so the non-null assertion
            // throws and the call ends after the error has been reported.
            val response = GraphQLResultFetcher(
                webSocketClient.userAgent.graphQLRepository, encryptedKey!!
            ).fetch()
            // Example: any status other than GRAPHQL_SUCCESS throws with statusErrorPrefix
            // followed by that status, and the same text is logged.
            if (response.getStatusCode() != StatusCode.GRAPHQL_SUCCESS) {
                val message = statusErrorPrefix + response.getStatusCode()
                Log.debug(webSocketClient.logTag, message)
                throw RuntimeException(message)
            } else if (response.getToken() == null) {
                Log.debug(webSocketClient.logTag, missingIdMessage)
                throw RuntimeException(missingIdMessage)
            } else if (response.getNonce() == null) {
                Log.debug(webSocketClient.logTag, missingBodyMessage)
                throw RuntimeException(missingBodyMessage)
            } else {
                // The nonce is decoded to bytes, decrypted by mslClient, and re-encoded further
                // down. A decrypt failure is reported with DECRYPT_FAILURE and the session id.
                val encrypted = ByteEncoding.decode(response.getNonce())
                var decrypted: ByteArray? = null
                try {
                    decrypted = (webSocketClient.appConfig as MslLicenseAgent).mslClient.decrypt(encrypted)
                } catch (e2: Exception) {
                    Log.errorFormat(keyLogTag, decryptErrorPrefix + encrypted, e2)
                    (webSocketClient.appConfig as MslLicenseAgent).reportError(
                        StatusConstants.DECRYPT_FAILURE,
                        ((webSocketClient.appConfig as MslLicenseAgent).cryptoAgent as SessionAgent)
                            .getCurrentSessionId(), e2
                    )
                }
                val decoded2: String = ByteEncoding.encode(decrypted)
                Log.debug(
                    webSocketClient.logTag,
                    "$fetchLogPrefix${response.getToken()}$fetchIdSeparator${response.getNonce()}"
                )
                // The token was checked for null above, so this assertion holds.
                return Pair(response.getToken()!!, decoded2)
            }
        }

        /**
         * Builds the handshake text. putOpt skips null values, so a null identifier leaves its key
         * out. onMessage later expects a reply carrying the same identifier and client values.
         */
        fun buildHandshakeJson(
            client: WebSocketClient,
            encryptionInfo: Pair<String, String>
        ): String {
            // The nonce is drawn from 20001 up to Int.MAX_VALUE - 1, because nextInt excludes its
            // upper bound.
            val json = JSONObject().putOpt(
                identifierJsonKey, CheckAccessContinuation.current.identifier()
            ).putOpt(
                clientJsonKey, clientValue
            ).putOpt(
                deviceJsonKey, deviceValue
            ).putOpt(
                nonceJsonKey, Random.nextInt(20001, Int.MAX_VALUE)
            ).putOpt(firstField, encryptionInfo.first).putOpt(
                secondField, encryptionInfo.second
            ).toString()
            return json
        }
    }

    /**
     * Runs onConnectTimeout, the teardown step. Despite its name, it sends no ping.
     */
    private val pingRunnable: Runnable
    /**
     * Runs sendHeartbeat. onMessage re-posts it after timeoutMs whenever text arrives.
     */
    @JvmField val timeoutRunnable: Runnable
    /**
     * Holds the single retry posted on the handler, so that a newer retry can cancel it.
     */
    private var pendingRetry: Runnable? = null
    /**
     * The current socket. Every callback checks against it to ignore stale sockets, and disconnect
     * sets it to null.
     */
    private var socket: WebSocket? = null
    /**
     * Set by openSocket, sent by onOpen, and cleared by disconnect.
     */
    private var pendingMessage: String? = null

    /**
     * Typed as EventProvider, while register needs it as LoginStatus.
     */
    private val listenerRegistry: EventProvider = loginStatus
    val listener: NetworkListener = compositeListener
    /**
     * Comes from the companion, so the strings must be initialized before construction.
     */
    @JvmField val logTag: String = logTagName
    /**
     * 1000 is the WebSocket normal-closure code that disconnect passes to close.
     */
    private val normalCloseCode = 1000
    private val pingMessage: String
    private val pongMessage: String
    private val sessionHeaderName = sessionHeaderKey
    private val clientHeaderName: String
    private val sessionHeaderValue: String
    private val deviceHeaderName: String
    private val deviceHeaderValue: String
    /**
     * Failures whose errorCount stays below this value reconnect immediately. After that, the
     * backoff policy takes over.
     */
    val maxRetries: Int
    /**
     * Delay between a heartbeat and the teardown check.
     */
    private val pingIntervalMs: Long
    /**
     * Idle time after the last text message before a heartbeat is sent.
     */
    @JvmField val timeoutMs: Long
    /**
     * This and the following four values are passed to RetryPolicy2 in this order.
     */
    private val initialBackoffMs: Int
    private val jitterFactor: Double
    private val backoffFactor: Double
    private val minDelayMs: Int
    private val maxDelayMs: Int
    /**
     * Window for connect's limit of 10 attempts.
     */
    private val rateLimiter: RateLimiter

    /**
     * Counts received pong messages (close) and ping messages (ping).
     */
    val heartbeatCounter: ConnectionCounters
    /**
     * Shared connection state, read and written by connect, disconnect and every socket callback.
     */
    @JvmField val connectionStatus: ConnectionInfo
    private val userStatusHandler: UserStatusHandler
    /**
     * Makes register take effect only once.
     */
    private val started: AtomicBoolean
    /**
     * Reset by onOpen and consulted by onFailure once maxRetries is reached.
     */
    val retryPolicy: RetryPolicy2
    private val lifecycleListener: LoginStatusListener

    /** Whether the network callback has seen a network since the last loss. */
    @Volatile
    var networkAvailable = false

    /**
     * Order matters here. createRetryPolicy reads the backoff fields, so it must run after they
     * are assigned; called earlier, it would receive zeros.
     */
    init {
        pongMessage = pongText
        pingMessage = pingText
        clientHeaderName = clientHeaderKey
        sessionHeaderValue = sessionIdValue
        deviceHeaderName = deviceHeaderKey
        deviceHeaderValue = deviceValueDefault
        maxRetries = 4
        pingIntervalMs = 5000L
        // 300000 ms is five minutes of silence before a heartbeat.
        timeoutMs = 300000L
        initialBackoffMs = 1000
        jitterFactor = 0.5
        backoffFactor = 2.0
        // The minimum and maximum delays, 60000 and 900000 ms, go to RetryPolicy2 unchanged.
        minDelayMs = 60000
        maxDelayMs = 900000
        // A 60000 ms rate-limit window.
        rateLimiter = RateLimiter(TimeUnit.MINUTES.toMillis(1L))
        heartbeatCounter = ConnectionCounters()
        connectionStatus = ConnectionInfo()
        userStatusHandler = UserStatusHandler()
        started = AtomicBoolean(false)
        retryPolicy = createRetryPolicy()
        // The two runnables capture this client, so handler callbacks always act on the current
        // instance's socket field.
        pingRunnable = Runnable { onConnectTimeout(this) }
        timeoutRunnable = Runnable { sendHeartbeat(this) }
        lifecycleListener = LoginStatusListener(this)
    }

    /** Sends [message] over the open socket; false when there is none. */
    fun send(message: String): Boolean = socket?.send(message) ?: false

    private fun createRetryPolicy(): RetryPolicy2 {
        return RetryPolicy2(
            initialBackoffMs, jitterFactor, backoffFactor, minDelayMs, maxDelayMs
        )
    }

    /**
     * Ignores delays of zero or below. Any earlier pending retry is cancelled, so only the latest
     * delay applies. Example: scheduleRetry(60000) runs retryConnect about 60 s later.
     */
    fun scheduleRetry(delayMs: Long) {
        if (delayMs <= 0) {
            return
        }
        pendingRetry?.let { pending ->
            handler.removeCallbacks(pending)
        }
        val retryRunnable = Runnable {
            retryConnect(this, delayMs)
        }
        pendingRetry = retryRunnable
        handler.postDelayed(retryRunnable, delayMs)
    }

    /**
     * Synchronized with disconnect and the synchronized callbacks, so the rate-limit and state
     * checks cannot interleave with them. The launched coroutine runs outside the lock.
     */
    @Synchronized
    fun connect(
        reason: String?,
        isRetry: Boolean
    ) {
        Log.debug(logTag, "$connectLogPrefix$reason")

        // At most 10 connection attempts are allowed within one rate-limiter window
        rateLimiter.count++
        if (rateLimiter.count == 1) {
            rateLimiter.windowStart = System.currentTimeMillis()
        }
        // The counter increases even on rejected calls. Example: an 11th call 30 s after
        // windowStart returns here without connecting.
        if (rateLimiter.count > 10 && System.currentTimeMillis() - rateLimiter.windowStart <= rateLimiter.windowMs) {
            Log.errorFormat(
                rateLimitTag,
                rateLimitSuffix,
                rateLimiter.count,
                TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - rateLimiter.windowStart)
            )
            Log.info(logTag, rateLimitDebugMessage)
            return
        }
        // Once the window has elapsed, the count drops to 0 and this attempt proceeds. The next
        // call then sees count 1 and restarts the window.
        if (System.currentTimeMillis() - rateLimiter.windowStart > rateLimiter.windowMs) {
            Log.info(rateLimitTag, rateLimitResetMessage)
            rateLimiter.count = 0
        }

        // Returns early while connectionStatus reports a connection, so repeated calls do not open
        // a second socket.
        if (connectionStatus.isConnected) {
            Log.debug(logTag, alreadyConnectingMessage)
            return
        }
        // The state is marked before the coroutine starts, and isRetry is passed through to
        // sessionRefresh.
        connectionStatus.connectionStatus = ConnectionStatus.CONNECTING
        launch {
            sessionRefresh(this@WebSocketClient, isRetry)
        }
    }

    /**
     * The defaults keep retry enabled: active stores isRetry, which makes onClosed reconnect.
     * flagged stores closeCompletely, and onClosed passes it back into connect as isRetry.
     */
    @Synchronized
    fun disconnect(
        reason: String? = null,
        isRetry: Boolean = true,
        closeCompletely: Boolean = false
    ) {
        Log.debug(logTag, disconnectLogPrefix + reason)
        connectionStatus.connectionStatus = ConnectionStatus.DISCONNECTED
        // endTime is cleared here, and onOpen sets it again on the next open.
        connectionStatus.endTime = 0L
        connectionStatus.flagged = closeCompletely
        connectionStatus.active = isRetry
        socket?.close(normalCloseCode, reason)
        // The socket is cleared right after close. Later onClosing and onFailure calls for that
        // socket are therefore treated as stale, while onClosed still passes its check because
        // socket is null.
        socket = null
        // Clearing this stops heartbeat pings until openSocket sets a new message.
        pendingMessage = null
        // Called every time, even when there was no socket to close.
        listener.onClose()
    }

    /**
     * A second call returns at once. The order is the login-status listener, then the user status
     * handler, then a network callback.
     */
    fun register() {
        if (started.get()) {
            return
        }
        started.set(true)
        Log.debug(logTag, registerLogMessage)
        (listenerRegistry as LoginStatus).addListener(lifecycleListener)

        UserStatusHandler.log.setSession(this)
        userAgent.addListener(userStatusHandler)

        Log.debug(logTag, registerNetworkMessage)
        try {
            val connectivityManager = context.getSystemService(connectivityService)
            val manager = connectivityManager as ConnectivityManager
            // Only networks with capability 12 are reported to NetworkChangeCallback.
            val networkRequest = NetworkRequest.Builder().addCapability(12).build()
            manager.registerNetworkCallback(networkRequest, NetworkChangeCallback(this))
        } catch (e: Throwable) {
            // A registration failure is logged and sent as an ErrorOccurred network event with the
            // stack trace. It is not rethrown, so the listeners added above stay registered.
            Log.errorFormatWithThrowable(
                logTag, e, registerErrorTag, *arrayOf()
            )
            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    null, ErrorType.network, ErrorDetails(
                        registerErrorTag,
                        registerErrorTag,
                        null,
                        Log.getStackTraceText(e),
                        null
                    ), NetflixPlatformProvider.getGamePlaySessionId()
                )
            )
        }
    }

    /**
     * Passes when socket is null, as it is after disconnect, or when it matches. This lets the
     * close that disconnect started still drive a reconnect.
     */
    override fun onClosed(
        webSocket: WebSocket,
        code: Int,
        reason: String
    ) {
        if (socket != null && socket != webSocket) {
            Log.warn(logTag, staleClosedMessage)
            return
        }
        Log.debug(logTag, "$closedCodePrefix$code$reasonSeparator$reason")
        connectionStatus.connectionStatus = ConnectionStatus.CLOSED
        // retryCount grows with every accepted close, whether or not a reconnect follows.
        connectionStatus.retryCount++
        if (connectionStatus.active) {
            // Records when the reconnect begins. onOpen records endTime when the socket opens.
            connectionStatus.startTime = SystemClock.elapsedRealtime()
            Log.debug(logTag, closedRetryMessage)
            // flagged carries disconnect's closeCompletely into connect as isRetry.
            connect(closedReconnectReason, connectionStatus.flagged)
        } else {
            // Reached when disconnect was called with isRetry false, so the client stays closed.
            Log.warnError(logTag, noRetryClosedMessage)
        }
    }

    /**
     * Handles a close the peer started. While the state is neither CLOSED nor DISCONNECTED,
     * disconnect runs with retry enabled, and the later onClosed reconnects.
     */
    @Synchronized
    override fun onClosing(
        webSocket: WebSocket,
        code: Int,
        reason: String
    ) {
        // After this client's own disconnect, socket is null, so the peer's echo is dropped here.
        if (socket != webSocket) {
            Log.warn(logTag, "$staleCloseMessage$code$reasonSeparator$reason")
            return
        }
        Log.debug(logTag, "$closingLogPrefix$code$reasonSeparator$reason")

        val status = connectionStatus.connectionStatus
        when (status) {
            ConnectionStatus.CLOSED -> Log.debug(logTag, closingWhileClosedMessage)
            ConnectionStatus.DISCONNECTED -> Log.debug(logTag, closingWhileDisconnectedMessage)
            else -> disconnect(closingDefaultReason)
        }
    }

    /**
     * Failures from stale sockets are ignored. Otherwise the client marks FAILED, logs, and
     * disconnects. Then it chooses among stopping when there is no network, reconnecting at once,
     * or scheduling a backoff retry.
     */
    override fun onFailure(
        webSocket: WebSocket,
        t: Throwable,
        response: Response?
    ) {
        val code: Int?
        if (socket != webSocket) {
            Log.warn(logTag, staleFailureMessage)
            return
        }
        connectionStatus.connectionStatus = ConnectionStatus.FAILED
        if (response == null) {
            Log.errorFormatWithThrowable(logTag, t, failureNoResponseMessage, *arrayOf())
        } else {
            Log.errorWithThrowable(
                logTag, t, "$failureCodePrefix${response.code}$codeMessageSeparator${response.message}"
            )
        }
        // Retry stays enabled through disconnect's defaults.
        disconnect(failureCloseReason)
        // With no network the method stops before errorCount is incremented, so offline failures
        // use up no retries.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            Log.debug(logTag, noNetworkMessage)
            return
        }
        code = response?.code
        // errorCount goes back to 0 only when a pong message arrives in onMessage.
        connectionStatus.errorCount++
        if (code != null && code == 401) {
            // A 401 is reported as an exception and reconnects immediately with isRetry false,
            // whatever errorCount is.
            val message = unauthorizedMessageText
            Log.debug(logTag, message)
            Log.errorFormat(unauthorizedLogTag, unauthorizedLogMessage, message)
            UncaughtExceptionReporter.reportException(Throwable(message))
            connect(reauthReason, false)
            return
        } else {
            Log.warn(logTag, failureRetryMessage)
            // With maxRetries 4, errorCount values 1 to 3 reconnect at once. The fourth failure,
            // and any after it, moves on to the checks below.
            if (connectionStatus.errorCount < maxRetries) {
                connect("$retryCountPrefix${connectionStatus.errorCount}$retryOfInfix$maxRetries)", false)
                return
            } else if (!NetworkUtils.isNetworkAvailable(context)) {
                // The network is checked again before any backoff is scheduled.
                Log.debug(logTag, noNetworkRetryMessage)
                return
            } else if (!retryPolicy.canRetry()) {
                // The policy refused a further retry, so nothing is scheduled.
                Log.warnError(logTag, backoffUnavailableMessage)
                return
            } else {
                // The policy supplies the wait, and scheduleRetry replaces any retry already
                // pending.
                val delayMs = retryPolicy.nextDelay()
                val rawParam = retryPrefix + maxRetries + delayInfix + delayMs + delaySuffix
                Log.debug(logTag, rawParam)
                scheduleRetry(delayMs)
                return
            }
        }
    }

    /**
     * Only text from the current socket is handled. Every accepted message, ping and pong
     * included, resets the heartbeat timers before the content is examined.
     */
    override fun onMessage(
        webSocket: WebSocket,
        text: String
    ) {
        if (socket != webSocket) {
            Log.warn(logTag, staleMessage)
            return
        }
        Log.debug(logTag, "$receivedPrefix$text")
        // Cancelling pingRunnable stops a pending teardown. timeoutRunnable is then re-posted so
        // the next heartbeat comes timeoutMs after this message.
        handler.removeCallbacks(pingRunnable)
        handler.removeCallbacks(timeoutRunnable)
        Log.debug(logTag, scheduleMessage)
        handler.postDelayed(timeoutRunnable, timeoutMs)

        val trimmed = text.trim()
        // A pong message counts in close, resets errorCount, and disconnects with retry enabled,
        // so onClosed reconnects.
        if (trimmed.contentEquals(pongMessage)) {
            Log.warn(logTag, pongReceivedMessage)
            heartbeatCounter.close++
            connectionStatus.errorCount = 0
            disconnect(pongReason)
            return
        } else if (trimmed.contentEquals(pingMessage)) {
            Log.debug(logTag, pingReceivedMessage)
            // A ping message is only counted.
            heartbeatCounter.ping++
            return
        } else {
            try {
                // Text that is not JSON lands in the catch block and still reaches anyMatches
                // below.
                val json = JSONObject(text)

                // A handshake acknowledgement is handed to the listener as a state change
                if (json.optString(identifierJsonKey) == CheckAccessContinuation.current.identifier() && json.optString(
                        clientJsonKey
                    ) == clientValue && json.optString(typeJsonKey)
                        .equals(typeValue, ignoreCase = true)
                ) {
                    Log.debug(logTag, handshakeOkMessage)
                    // This is the only place the state becomes CONNECTED. The listener then
                    // receives the shared connectionStatus object.
                    connectionStatus.connectionStatus = ConnectionStatus.CONNECTED
                    listener.dispatchEvent(connectionStatus)
                    return
                }
            } catch (e: JSONException) {
                Log.errorFormat(logTag, com.netflix.android.volley.toolbox.a_2.a(jsonParseTag, text), e)
            }
            // Every text that is not a handshake acknowledgement, parsable or not, is passed to
            // the listener.
            listener.anyMatches(text)
            return
        }
    }

    /**
     * Binary frames are only logged as hex, or as stale, and are never handed to the listener.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        val visible = if (socket != webSocket) {
            staleMessage
        } else {
            "$binaryPrefix${bytes.hex()}$binarySuffix"
        }
        Log.warn(logTag, visible)
    }

    /**
     * Synchronized with connect and disconnect, so the pendingMessage it reads cannot be cleared
     * while it sends.
     */
    @Synchronized
    override fun onOpen(
        webSocket: WebSocket,
        response: Response
    ) {
        if (socket != webSocket) {
            Log.warn(logTag, staleOpenMessage)
            return
        }
        Log.debug(logTag, openedMessage)

        // The message stored by openSocket goes out as the first frame on the new socket.
        pendingMessage?.let { message ->
            Log.debug(logTag, resendPrefix)
            webSocket.send(message)
        }

        // The state stays CONNECTING until onMessage sees the handshake acknowledgement.
        connectionStatus.connectionStatus = ConnectionStatus.CONNECTING
        connectionStatus.endTime = SystemClock.elapsedRealtime()
        // A successful open resets backoff, so a later failure run starts from the initial delay.
        retryPolicy.reset()
        Log.debug(logTag, "$openStatePrefix${connectionStatus.duration}$openSuffix")
        // Clears the retry flag that openSocket set from isRetry.
        connectionStatus.flagged = false
    }
}
