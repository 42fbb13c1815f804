/*
 * Sets up an MSL client when the agent initializes, then obtains a license through it and turns
 * every failure into an agent status that is logged as an error event and passed to updateStatus.
 * fetchLicense builds a challenge and sends it, making up to four attempts. It then reads the
 * response for a Base64 payload, a retry instruction, an error object and a server time value. A
 * shared retryCount, raised during init and in each retry branch, is checked against a limit of 5,
 * while backoffPolicy sets the delays for error code 2. mslClient is assigned only in onInit, so
 * the other members that use it need onInit to have built it first.
 */
package app.msl.session

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import app.agent.AgentManager
import app.agent.BaseAgent
import app.auth.GameSession
import app.auth.SessionAgent
import app.cache.SessionCache
import app.drm.DrmErrorListener
import app.drm.DrmEventListener
import app.drm2.DrmProvisioner
import app.drm2.HeaderSource
import app.eventlog.ProfileStore
import app.graphql.RequestManager as IdentityAgent
import app.json.Attributes
import app.msl.client.MslClient
import app.status.ErrorBase
import app.msl.request.LicenseRequest
import app.net.ServiceUrls
import app.status.AgentErrorType
import app.status.AgentStatusOk
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.Base64Utils
import com.netflix.mediaclient.util.MslUtils as MslErrorUtils
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.mediaclient.util.ServerClock
import com.netflix.mediaclient.util.StringUtils
import com.netflix.msl.EsnMigrationFailedNoNetworkException
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import com.netflix.nfgsdk.internal.PlatformClientContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Agent that sets up the MSL client and fetches licenses through it.
 */
class MslLicenseAgent(
    context: PlatformClientContext,
    statusListener: DrmErrorListener,
    dependencies: List<String>
) : BaseAgent(context, dependencies), AppConfig {

    /**
     * Shared by every instance of the agent; each instance builds its own backoffPolicy from it.
     */
    companion object {
        @JvmField
        val defaults = RetryDefaults(null)
    }

    /**
     * Holds the constructor's DrmErrorListener under the DrmEventListener type, so the casts back
     * to DrmErrorListener at each use succeed.
     */
    val statusListener2: DrmEventListener = statusListener

    /**
     * Bound to the main Looper, so anything posted to it runs on the main thread.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Assigned only inside onInit's first try block; if the MslClient constructor throws, it stays
     * unset and any later read throws UninitializedPropertyAccessException.
     */
    lateinit var mslClient: MslClient
    /**
     * Counts retries across onInit and every retry branch of fetchLicense; each path increments it
     * before comparing it with 5.
     */
    var retryCount = 0
    val backoffPolicy = RetryDefaults.newBackoffPolicy(defaults)

    /**
     * Checks the error codes carried by e in a fixed order, and the first match wins. A match
     * notifies the listener and returns the matching status, and null means none matched. For
     * example, 207014 reports and returns the 204042 status. Only the 207007 branch passes null
     * instead of e to the listener.
     */
    fun mapMslError(e: MslErrorException): AgentStatusOk? {
        return when {
            MslErrorUtils.hasErrorCode(e.a, 207007) -> {
                Log.debug(
                    ContextStringDecoder.decodeString(""),
                    ContextStringDecoder.decodeString("")
                )
                val status = StatusCode.MSL_ERROR_207007
                (statusListener2 as DrmErrorListener).onStatus(status, null)
                StatusConstants.MSL_ERROR_207007
            }
            MslErrorUtils.hasErrorCode(e.a, 204042) || MslErrorUtils.hasErrorCode(e.a, 207014) -> {
                Log.debug(
                    ContextStringDecoder.decodeString(""),
                    ContextStringDecoder.decodeString("")
                )
                (statusListener2 as DrmErrorListener).onStatus(StatusCode.MSL_ERROR_204042, e)
                StatusConstants.MSL_ERROR_204042
            }
            MslErrorUtils.hasErrorCode(e.a, 207004) -> {
                Log.debug(
                    ContextStringDecoder.decodeString(""),
                    ContextStringDecoder.decodeString("")
                )
                (statusListener2 as DrmErrorListener).onStatus(StatusCode.MSL_ERROR_207004, e)
                StatusConstants.MSL_ERROR_207004
            }
            else -> null
        }
    }

    override val agentName: String = ContextStringDecoder.decodeString("")

    /**
     * Resolved on first access; the nullable cast turns an unregistered agent into null instead of
     * throwing.
     */
    val mediaAgent: ProfileStore? by lazy {
        lookupMediaAgent()
    }

    private fun lookupMediaAgent(): ProfileStore? {
        return (getServiceLocator() as AgentManager)
            .findAgent(ProfileStore::class.java) as ProfileStore?
    }

    /**
     * Resolved once on first access; a null from findAgent fails the non-null cast with an
     * exception.
     */
    val userAgent: UserAgent by lazy {
        lookupUserAgent()
    }

    private fun lookupUserAgent(): UserAgent {
        val name = ContextStringDecoder.decodeString("")
        val agent = (getServiceLocator() as AgentManager).findAgent(UserAgent::class.java) as UserAgent
        return agent
    }

    /**
     * Same lazy lookup pattern; onInit reads it first to build the registry holder handed to
     * MslClient.
     */
    val cacheAgent: DrmProvisioner by lazy {
        lookupCacheAgent()
    }

    private fun lookupCacheAgent(): DrmProvisioner {
        val name = ContextStringDecoder.decodeString("")
        val agent = (getServiceLocator() as AgentManager).findAgent(DrmProvisioner::class.java) as DrmProvisioner
        return agent
    }

    /**
     * Used only to obtain the current session id attached to reported errors.
     */
    val cryptoAgent: GameSession by lazy {
        lookupCryptoAgent()
    }

    private fun lookupCryptoAgent(): GameSession {
        val agent = (getServiceLocator() as AgentManager)
            .findAgent(GameSession::class.java) as GameSession
        return agent
    }

    /**
     * Order matters: dependencies are resolved, the client is built and pointed at the boot URL,
     * and only then does checkAndRequest run. Each failure path calls updateStatus once and
     * returns, and success reaches DrmErrorListener.onInitialized before the OK status is set.
     */
    override fun onInit() {
        Log.debug(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))

        val provisioner = cacheAgent

        val registryHolder = AgentRegistry2Holder(provisioner)

        val user = userAgent

        val agentManager = getServiceLocator() as AgentManager

        // The non-null assertion sits outside the try blocks, so a missing identity agent throws
        // out of onInit instead of becoming a status.
        val identityAgent = agentManager.findAgent(IdentityAgent::class.java)!! as IdentityAgent

        val key_key_container = LifecycleListener(
            context,
            user,
            identityAgent,
            statusListener2,
            agentManager.getActivityCallbacks()
        )

        var status: AgentErrorType
        try {
            mslClient = MslClient(registryHolder, key_key_container)
            mslClient.endpointUrl = HeaderSource(clientContext).appBootUrl()
            // Cleared only after the client and its endpoint are set up successfully.
            SessionCache.current = null
            status = StatusConstants.OK
        } catch (e: EsnMigrationFailedNoNetworkException) {
            Log.errorFormatWithThrowable(ContextStringDecoder.decodeString(""), e, ContextStringDecoder.decodeString(""), arrayOf<Any>())
            status = StatusConstants.ESN_MIGRATION_FAILED_NO_NETWORK
            reportError(status, (cryptoAgent as SessionAgent).getCurrentSessionId(), e)
        } catch (e: Throwable) {
            Log.errorFormatWithThrowable(ContextStringDecoder.decodeString(""), e, ContextStringDecoder.decodeString(""), arrayOf<Any>())
            status = StatusConstants.INIT_FAILED
            reportError(status, (cryptoAgent as SessionAgent).getCurrentSessionId(), e)
        }

        // A negative code value ends init here and skips any license request.
        if (status.statusCode.value < 0) {
            Log.debug(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
            updateStatus(status)
            return
        }

        // When the key store is empty, checkAndRequest runs fetchLicense on this thread, so its
        // exceptions are caught here. Otherwise the work is launched and errors stay inside the
        // coroutine.
        try {
            checkAndRequest()
        } catch (e: MslErrorException) {
            val newStatus: AgentErrorType? = when {
                // Each 207003 raises retryCount. Once the count passes 5 (the sixth time, with the
                // count starting at 0), init fails with RETRY_LIMIT_EXCEEDED. Before that,
                // mapMslError is consulted, and it returns null unless e also carries one of its
                // codes.
                MslErrorUtils.hasErrorCode(e.a, 207003) -> {
                    Log.debug(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
                    retryCount++
                    if (retryCount > 5) {
                        val msg = ContextStringDecoder.decodeString("") +
                            retryCount +
                            ContextStringDecoder.decodeString("")
                        Log.warnError(ContextStringDecoder.decodeString(""), msg)
                        StatusConstants.RETRY_LIMIT_EXCEEDED
                    } else {
                        mapMslError(e)
                    }
                }
                else -> {
                    mapMslError(e)
                }
            }
            // Errors without a mapped status fall through to the success path
            if (newStatus != null) {
                reportError(newStatus, (cryptoAgent as SessionAgent).getCurrentSessionId(), e)
                Log.debug(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
                Log.debug(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
                updateStatus(newStatus)
                return
            }
        } catch (e: Throwable) {
            // Any other failure is converted to a status by the listener, reported with the
            // session id and made the agent's final status.
            val errorStatus = (statusListener2 as DrmErrorListener).toStatus(e)
            Log.logWithThrowable(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString("") + errorStatus.statusCode, e)
            reportError(errorStatus, (cryptoAgent as SessionAgent).getCurrentSessionId(), e)
            Log.debug(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
            updateStatus(errorStatus)
            return
        }

        // Reached both after success and after an MslErrorException that mapped to no status.
        DrmErrorListener.onInitialized(context)

        status = StatusConstants.OK

        Log.debug(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
        updateStatus(status)
        return
    }

    /**
     * Fetches with no cookie or payload and no synchronous retry, logging and swallowing every
     * failure so nothing escapes the Runnable.
     */
    val retryTask = Runnable {
        try {
            fetchLicense(null, null, false)
        } catch (e: Throwable) {
            Log.errorFormatWithThrowable(ContextStringDecoder.decodeString(""), e, ContextStringDecoder.decodeString(""), arrayOf<Any>())
        }
    }

    /**
     * The status must be an AgentErrorType, or the cast throws. The event carries the code value
     * as text, the code name and the stack text of e, and s is passed as the session id.
     */
    fun reportError(status: Status, s: String?, e: Throwable?) {
        val agentStatus = status as AgentErrorType
        val logger = Logger
        val event = ErrorOccurred(
            null,
            ErrorType.drm,
            ErrorDetails(
                agentStatus.statusCode.value.toString(),
                agentStatus.statusCode.name,
                null,
                Log.getStackTraceText(e),
                null
            ),
            s
        )
        logger.logEvent(event)
    }

    /**
     * True only when the key store holds a user id token under s; null is false without touching
     * the client.
     */
    override fun hasKey(s: String?): Boolean {
        if (s == null) return false
        val client = this.mslClient
        val info = client.keyStore.getUserIdToken(s)
        return if (info != null) true else false
    }

    @Throws(MslException::class)
    fun fetchLicense(cookie: String?, initPayload: ByteArray?, shouldCheckRetry: Boolean): ByteArray? {
        val challengeMessage: Attributes = if (initPayload != null) {
            Log.debug(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
            mslClient.buildRequest(initPayload)!!
        } else {
            Log.debug(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
            mslClient.buildRequest(null)!!
        }

        Log.debug(ContextStringDecoder.decodeString(""),
            ContextStringDecoder.decodeString("") +
            cookie +
            ContextStringDecoder.decodeString("") +
            challengeMessage)

        val licenseResponse: Attributes
        // Measured across all send attempts, failed ones included; half of it is later added to
        // the server time.
        val startTime = SystemClock.elapsedRealtime()
        // Up to four attempts; the last failure is reported to the client and rethrown
        if (StringUtils.isEmpty(cookie)) {
            val client = mslClient
            var attempt = 0
            var result: Attributes? = null
            // Attempts 0 to 3 run back to back with no delay. A failure on attempts 0 to 2 is
            // dropped, and a failure on attempt 3 calls onAttemptsExhausted(4, e) before being
            // rethrown.
            while (attempt < 4) {
                client.onAttempt(attempt)
                val request = LicenseRequest(client)
                try {
                    result = request.send(challengeMessage, emptyList())
                    break
                } catch (e: Throwable) {
                    if (attempt == 3) {
                        client.onAttemptsExhausted(attempt + 1, e)
                        throw e
                    }
                    attempt++
                }
            }
            licenseResponse = result ?: throw IllegalStateException(ContextStringDecoder.decodeString(""))
        } else {
            // Same attempt loop, but cookie is passed as the first argument to send.
            val client = mslClient
            var attempt = 0
            var result: Attributes? = null
            while (attempt < 4) {
                client.onAttempt(attempt)
                val request = LicenseRequest(client)
                try {
                    result = request.send(cookie, challengeMessage, emptyList())
                    break
                } catch (e: Throwable) {
                    if (attempt == 3) {
                        client.onAttemptsExhausted(attempt + 1, e)
                        throw e
                    }
                    attempt++
                }
            }
            licenseResponse = result ?: throw IllegalStateException(ContextStringDecoder.decodeString(""))
        }
        val durationMs = SystemClock.elapsedRealtime() - startTime
        Log.debug(ContextStringDecoder.decodeString(""),
            ContextStringDecoder.decodeString("") +
            durationMs +
            ContextStringDecoder.decodeString(""))
        Log.logLong(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString("") + licenseResponse)

        var extractedResponseBytes: ByteArray? = null
        // A nested error code leaves the payload null and logs the code, using 0 when it can't be
        // read as an int. Otherwise an optional string field is Base64-decoded, and a decode
        // failure is logged and also leaves the result null.
        if (licenseResponse.values.containsKey(ContextStringDecoder.decodeString(""))) {
            val nfJoSON = licenseResponse.getObject(ContextStringDecoder.decodeString(""))
            if (nfJoSON.values.containsKey(ContextStringDecoder.decodeString(""))) {
                val errCode = ContextStringDecoder.decodeString("")
                val serverErrorCode = try {
                    nfJoSON.getInt(errCode)
                } catch (e: Exception) {
                    0
                }
                Log.errorFormat(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""), arrayOf<Any>(serverErrorCode))
            } else {
                val encodedLicense = nfJoSON.optString(ContextStringDecoder.decodeString(""), null)
                if (encodedLicense != null) {
                    Log.debugFormat(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""), arrayOf<Any>(encodedLicense))
                    try {
                        extractedResponseBytes = Base64Utils.decode(encodedLicense)
                    } catch (e: Throwable) {
                        Log.errorFormatWithThrowable(ContextStringDecoder.decodeString(""), e, ContextStringDecoder.decodeString(""), arrayOf<Any>())
                    }
                } else {
                    Log.warnError(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
                }
            }
        }

        // A retry instruction is honored only while retryCount stays at or below 5. Past that, the
        // method logs and goes on to the error and time checks.
        if (licenseResponse.values.containsKey(ContextStringDecoder.decodeString(""))) {
            retryCount++
            if (retryCount <= 5) {
                val nfJoSON = licenseResponse.getObject(ContextStringDecoder.decodeString(""))
                val retryErrCode = ContextStringDecoder.decodeString("")
                val retryErrCodeInstance = try {
                    // An unreadable value falls back to -1, giving -1000 ms, which takes the
                    // immediate-retry branch below.
                    nfJoSON.getInt(retryErrCode)
                } catch (e: Exception) {
                    -1
                }
                // The server gives the retry delay in seconds
                val delayMs = retryErrCodeInstance * 1000
                // The synchronous retry ignores the delay and discards its own result; because
                // each pass raises retryCount, the recursion stops after the count passes 5.
                if (shouldCheckRetry) {
                    Log.debug(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
                    fetchLicense(null, null, true)
                } else if (delayMs > 0) {
                    Log.debugFormat(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""), arrayOf<Any>(delayMs))
                    val capturedDelayMs = delayMs
                    launch {
                        delay(capturedDelayMs.toLong())
                        checkAndRequest()
                    }
                } else {
                    Log.warn(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
                    launch { checkAndRequest() }
                }
                Log.warn(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
                // Returns whatever payload this response held, skipping the error and time checks.
                return extractedResponseBytes
            } else {
                Log.errorFormat(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""), arrayOf<Any>(5, retryCount))
            }
        }

        // Handled codes leave the block and go on to the time check. A missing code key, or any
        // code other than 2, 7 or 13, ends in the throw at the bottom.
        val hasError = licenseResponse.values.containsKey(ContextStringDecoder.decodeString(""))
        if (hasError) {
            // Handled error codes leave this block; all others end in an MslException
            run licenseError@{
                val nfJoSON = licenseResponse.getObject(ContextStringDecoder.decodeString(""))
                if (nfJoSON.values.containsKey(ContextStringDecoder.decodeString(""))) {
                    // Unlike the earlier int reads, this read has no fallback, so a non-integer
                    // code propagates its exception.
                    val errorCode = nfJoSON.getInt(ContextStringDecoder.decodeString(""))
                    when (errorCode) {
                        2 -> {
                            val reason = ContextStringDecoder.decodeString("")
                            Log.debug(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
                            retryCount++
                            if (retryCount <= 5) {
                                // Retries only while retryCount is at most 5 and the backoff
                                // policy still allows one. For example, the third code 2 response
                                // (from a count of 2) retries as number 3 after nextDelayMs.
                                if (backoffPolicy.canRetry()) {
                                    val backoffTime = backoffPolicy.nextDelayMs()
                                    Log.errorFormat(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""), arrayOf<Any>(retryCount, 5, backoffTime, reason))

                                    // The synchronous retry runs with shouldCheckRetry false; if
                                    // it throws, the failure is logged and control falls through
                                    // to the invalid-response exception.
                                    if (shouldCheckRetry) {
                                        try {
                                            fetchLicense(null, null, false)
                                            return@licenseError
                                        } catch (e: Throwable) {
                                            Log.errorFormatWithThrowable(ContextStringDecoder.decodeString(""), e, ContextStringDecoder.decodeString("") + retryCount + ContextStringDecoder.decodeString(""), arrayOf<Any>())
                                        }
                                    } else {
                                        // Returns at once; the delayed fetch runs in a coroutine,
                                        // so its outcome never reaches this caller.
                                        val capturedBackoffTime = backoffTime
                                        launch {
                                            delay(capturedBackoffTime)
                                            fetchLicense(null, null, false)
                                        }
                                        return@licenseError
                                    }
                                } else {
                                    Log.warnError(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString("") + retryCount + ContextStringDecoder.decodeString(""))
                                }
                            } else {
                                Log.warnError(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString("") + retryCount + ContextStringDecoder.decodeString(""))
                            }
                        }
                        7 -> {
                            Log.debug(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
                            // Code 7 needs a URL field that passes ServiceUrls.isValid; otherwise
                            // it is logged and ends in the invalid-response exception.
                            if (nfJoSON.values.containsKey(ContextStringDecoder.decodeString(""))) {
                                val url = nfJoSON.getString(ContextStringDecoder.decodeString(""))
                                if (ServiceUrls.isValid(url)) {
                                    // The URL goes in as cookie, so the retry uses the cookie send
                                    // overload. Its failure is logged, and the block still exits
                                    // normally.
                                    if (shouldCheckRetry) {
                                        try {
                                            fetchLicense(url, null, true)
                                        } catch (e: Throwable) {
                                            val logMsg = ContextStringDecoder.decodeString("") + url + ContextStringDecoder.decodeString("")
                                            Log.errorFormatWithThrowable(ContextStringDecoder.decodeString(""), e, logMsg, arrayOf<Any>())
                                        }
                                    } else {
                                        launch { checkAndRequest() }
                                    }
                                    return@licenseError
                                } else {
                                    Log.warnError(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString("") + url + ContextStringDecoder.decodeString(""))
                                }
                            } else {
                                Log.warnError(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
                            }
                        }
                        // Code 13 is treated as handled and needs no further action.
                        13 -> {
                            Log.debug(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
                            return@licenseError
                        }
                    }
                } else {
                    Log.warn(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
                }

                Log.verboseFormat(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""), arrayOf<Any>(nfJoSON))
                val errorBase = ErrorBase.INVALID_LICENSE_RESPONSE
                val errorFormat = String.format(ContextStringDecoder.decodeString(""), *arrayOf<Any>(nfJoSON))
                // Carries the whole error object in the message.
                throw MslException(errorBase, errorFormat)
            }
        }

        val hasMetadata = licenseResponse.values.containsKey(ContextStringDecoder.decodeString(""))
        // The value is read as seconds. For example, 1000 s with durationMs 400 gives 1,000,000 +
        // 200 = 1,000,200 ms.
        if (hasMetadata) {
            val metadata = licenseResponse.getLong(ContextStringDecoder.decodeString(""))
            val logMsg = ContextStringDecoder.decodeString("") + metadata + ContextStringDecoder.decodeString("") + durationMs
            Log.debug(ContextStringDecoder.decodeString(""), logMsg)

            val ctx = context
            // Server time in seconds, shifted by half the round trip
            val expiryMs = (metadata * 1000L) + (durationMs / 2)
            // The server and local times are set together and then written to preferences, so both
            // stay paired.
            ServerClock.serverTime = expiryMs
            ServerClock.localTime = System.currentTimeMillis()

            val currentExpiry = ServerClock.serverTime
            PreferenceStore.putLong(ctx, ContextStringDecoder.decodeString(""), currentExpiry)
            PreferenceStore.putLong(ctx, ContextStringDecoder.decodeString(""), ServerClock.localTime)

            if (Log.enabled) {
                Log.debugFormat(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""), arrayOf<Any>(ServerClock.localTime, ServerClock.serverTime))
            }
        }

        // Null when the payload was missing, carried an error code or failed to decode.
        return extractedResponseBytes
    }

    @Throws(MslException::class)
    override fun rekeyEntry(s: String) {
        val name = ContextStringDecoder.decodeString("")
        val store = mslClient.keyStore
        synchronized(store) {
            if (s == null) {
                throw MslException(ErrorBase.MISSING_KEY_NAME, ContextStringDecoder.decodeString(""))
            }
            store.getUserIdToken(name)
                ?: throw MslException(ErrorBase.KEY_NOT_FOUND, ContextStringDecoder.decodeString("") + name)
            store.changeUserId(name, s)
        }
    }

    @Throws(MslException::class)
    fun checkAndRequest() {
        val store = mslClient.keyStore
        if (store.isEmpty()) {
            Log.debug(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
            fetchLicense(null, null, true)
        } else {
            Log.debug(ContextStringDecoder.decodeString(""), ContextStringDecoder.decodeString(""))
            launch {
                fetchLicense(null, null, false)
            }
        }
    }

    /**
     * Holds the client's monitor while the key store is cleared.
     */
    override fun clearStore() {
        val client = this.mslClient
        synchronized(client) {
            client.keyStore.clear()
        }
    }
}
