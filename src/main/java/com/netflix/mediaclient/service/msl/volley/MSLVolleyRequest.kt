/*
 * Base class for volley requests sent through MSL. It keeps the target URL and a host-derived
 * traffic tag, builds one cached header map (request id, session cookie, retry count, timestamp,
 * client version), and URL-encodes parameter maps into a body string. On the way back,
 * parseNetworkResponse pulls a session token and cookie out of a response header into
 * SessionStore, and buildHeaders reads SessionStore.readCookies() to form the cookie header of
 * later requests. Failures are first reduced by parseNetworkError to StatusCodeError values;
 * deliverError then logs an analytics event and hands a mapped status to the subclass's
 * handleError, while successes go to onSuccess through deliverResponse. MSL failures passed to
 * handleMslError start a logout path for logout categories.
 */
package com.netflix.mediaclient.service.msl.volley

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import com.netflix.android.volley.AuthFailureError
import com.netflix.android.volley.NetworkResponse
import com.netflix.android.volley.Request
import com.netflix.android.volley.Response
import com.netflix.android.volley.ServerError
import com.netflix.android.volley.VolleyError
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.msl.MSLRequest
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import com.netflix.mediaclient.util.CheckConnectedAccessContinuation
import com.netflix.mediaclient.util.CheckSharedLogoutContinuation
import com.netflix.mediaclient.util.StatusErrorMapper
import com.netflix.mediaclient.util.StringUtils
import com.netflix.msl.MslErrorException
import app.msl.session.AppConfig
import app.msl.session.MslLicenseAgent as DefaultAppConfig
import app.status.ErrorCategory
import app.storage.secure.ConfigKeys
import app.msl.client.MslClient
import network.ProfileNameMapper
import app.eventlog.ProfileStore
import app.identity.MslRequest
import session.SessionStore
import com.netflix.mediaclient.android.app.Status as StatusError
import app.graphql.RequestManager
import com.netflix.games.internal.TimeSource
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.util.Collections
import java.util.HashMap
import java.util.UUID

/**
 * Subclasses supply buildBody, onRequestReady, onSuccess and handleError; the superclass is built
 * with method code 1, which is POST in Volley's numbering.
 */
abstract class MSLVolleyRequest<T> : Request<T>(1), MSLRequest {
    /**
     * URL path recorded by setRequestUrl, with exactly four leading characters dropped when it
     * begins with apiPathPrefix.
     */
    @JvmField
    var path: String? = null
    @JvmField
    var timestamp: Long = 0
    @JvmField
    var label: String? = null
    /**
     * Created on the first getHeaders call and returned by every later call, so values
     * buildHeaders writes into it stay for the life of this request, retries included.
     */
    @JvmField
    var cachedHeaders: MutableMap<String, String>? = null
    @JvmField
    var context: Context? = null
    @JvmField
    var mslClient: ProfileStore? = null
    @JvmField
    var mslStore: RequestManager? = null
    @JvmField
    var userAgent: UserAgent? = null
    @JvmField
    var errorHandler: AppConfig? = null
    @JvmField
    var mslUserCredentialRegistry: MSLUserCredentialRegistry? = null
    @JvmField
    var mslCryptoContext: MslClient? = null
    @JvmField
    var handler: Handler? = null
    /**
     * Assigned once through setRequestUrl and afterwards changed only by the redirect override a.
     */
    @JvmField
    var url: String? = null
    /**
     * Traffic-stats tag: the host's hashCode after setRequestUrl, the hashCode of the whole
     * redirect string after a redirect, and 0 for an empty URL or one without a host.
     */
    @JvmField
    var urlHash: Int = 0
    /**
     * Random per instance, but buildHeaders replaces it with the request-id header value when that
     * header already holds a different id.
     */
    @JvmField
    var requestId: UUID
    /**
     * Holds a start mark until delivery; deliverResponse and deliverError overwrite it with
     * elapsedRealtime minus that mark, so afterwards it is a duration.
     */
    @JvmField
    var startTime: Long

    init {
        t()
        requestId = UUID.randomUUID()
        startTime = TimeSource.now()
    }

    /**
     * Returns a new container on each call; getBodyString encodes whatever this returns, so
     * overriding it changes the request body.
     */
    override fun getParams(): MutableMap<String, String> {
        return CheckSharedLogoutContinuation()
    }

    /**
     * Null when c is 0; otherwise the result of buildBodyString, which is itself null for an empty
     * parameter set or when encoding throws.
     */
    open fun getBodyString(): String? {
        if (this.c == 0) {
            return null
        }
        return buildBodyString(getParams())
    }

    /**
     * Abstract hook turning a field map into an MslRequest; no method in this class calls it.
     */
    abstract fun buildBody(params: HashMap<String, String>): MslRequest

    /**
     * Collections.emptyMap() returns the shared EMPTY_MAP instance, so the identity check is true
     * and the first call caches a new mutable HashMap that buildHeaders can write into.
     */
    final override fun getHeaders(): MutableMap<String, String> {
        if (cachedHeaders != null) {
            return cachedHeaders!!
        }
        val headers: Map<String, String>? =
            Collections.emptyMap()
        cachedHeaders = if (headers == null || headers === Collections.EMPTY_MAP) {
            HashMap()
        } else {
            headers as MutableMap<String, String>
        }
        return cachedHeaders!!
    }

    override fun getBodyContentType(): String? {
        return contentType
    }

    /**
     * Volley tags socket traffic with this value, so requests to the same host share one tag until
     * a redirect replaces it.
     */
    final override fun getTrafficStatsTag(): Int {
        return urlHash
    }

    final override fun getUrl(): String? {
        return url
    }

    /**
     * Redirect hook: the new url is whatever Request.a returns for the old url and redirectUrl,
     * and the tag becomes the hash of the full redirect string rather than of a host.
     */
    final override fun a(redirectUrl: String) {
        url = Request.a(url, redirectUrl)
        urlHash = redirectUrl.hashCode()
    }

    /**
     * Takes effect only while url is still null; a later call logs and returns. A null or empty
     * input stores that value, leaves path unchanged and sets urlHash to 0.
     */
    fun setRequestUrl(requestUrl: String?) {
        if (url != null) {
            Log.debug(TAG, urlAlreadySetMessage)
            return
        }
        url = requestUrl
        if (!TextUtils.isEmpty(requestUrl)) {
            val uri = Uri.parse(url)
            val requestHost = uri.host
            path = uri.path
            if (path!!.startsWith(apiPathPrefix)) {
                path = path!!.substring(4)
            }
            // Example: a URL with host h gives urlHash equal to "h".hashCode(); when Uri.parse
            // finds no host the tag is 0.
            urlHash = if (requestHost == null) 0 else requestHost.hashCode()
        } else {
            urlHash = 0
        }
    }

    /**
     * Reads one response header, extracts the token and id-cookie values from it, and saves each
     * only when it is non-empty, so a response without them keeps the stored values. The base
     * implementation returns null instead of a parsed Response.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<T>? {
        val headers = response.headers
        val escapedBodyTokenData = headers?.get(responseHeaderKey)
        val userToken =
            SessionStore.extractValue(
                tokenKey, escapedBodyTokenData
            )
        val idCookie =
            SessionStore.extractValue(cookieNameKey, escapedBodyTokenData)
        if (!StringUtils.isEmpty(userToken)) {
            SessionStore.saveToken(userToken)
        }
        if (!StringUtils.isEmpty(idCookie)) {
            SessionStore.saveCookie(idCookie)
        }
        return null
    }

    /**
     * Builds the outgoing request headers and returns them
     *
     * @return The generated headers
     */
    open fun buildHeaders(): MutableMap<String, String> {
        var headers: MutableMap<String, String>? = null
        // An AuthFailureError is only logged; the getHeaders shown here never throws it, and the
        // non-null assertion below relies on headers having been assigned.
        try {
            headers = getHeaders()
        } catch (e: AuthFailureError) {
            Log.errorFormat(TAG, authFailureMessage, e)
        }

        // Request ID
        val currentRequestIdHeader = headers!![requestIdHeader]
        // If the header holds a different id, requestId adopts it through UUID.fromString, which
        // throws IllegalArgumentException for a non-UUID string; if the header is missing, the
        // current id is written. Because the map is cached, a retry finds its own id and changes
        // nothing.
        if (headers.keys.contains(requestIdHeader) && !StringUtils.safeEquals(
                requestId.toString(),
                currentRequestIdHeader
            )
        ) {
            // Header is set and does not match the current id
            requestId = UUID.fromString(currentRequestIdHeader)
        } else if (!headers.keys.contains(requestIdHeader)) {
            headers[requestIdHeader] = requestId.toString() + ""
        }
        // Cookie header layout: sessionPrefix, id cookie, cookieSeparator, then tokenPrefix and
        // token; each part is skipped when its value is empty, and with no context the header is
        // set to an empty string.
        val cookieHeaderBuilder = java.lang.StringBuilder()
        if (context != null) {
            // Both the id cookie and the token are extracted from SessionStore.readCookies()
            // output, which is read once for each value.
            val cookieString = SessionStore.readCookies()
            val idCookie =
                SessionStore.extractValue(
                    cookieNameKey,
                    cookieString
                )
            val tokenData = SessionStore.readCookies()
            val userToken =
                SessionStore.extractValue(
                    tokenKey, tokenData
                )
            if (!StringUtils.isEmpty(idCookie)) {
                cookieHeaderBuilder.append(sessionPrefix).append(idCookie)
                cookieHeaderBuilder.append(cookieSeparator)
            }
            if (!StringUtils.isEmpty(userToken)) {
                cookieHeaderBuilder.append(tokenPrefix).append(userToken)
            }
        }
        headers[cookieHeader] = cookieHeaderBuilder.toString()
        // Language is null when userAgent is unset; addHeaders receives it together with the
        // context and the cached map.
        val appLang = if (userAgent != null) userAgent!!.getCurrentAppLanguage() else null
        CheckConnectedAccessContinuation.addHeaders(
            context,
            headers,
            ConfigKeys.defaultTag,
            appLang
        )
        // Retry header is one more than l.b() when l is set and empty otherwise; it is rewritten
        // on every call, so each attempt sends a current value.
        val policy = l
        if (policy != null) {
            headers[retryCountHeader] =
                (policy.b() + 1).toString()
        } else {
            headers[retryCountHeader] = ""
        }
        // Wall-clock milliseconds at header build time, separate from the elapsedRealtime
        // arithmetic used for startTime.
        headers[timestampHeader] = System.currentTimeMillis().toString()
        headers[versionHeader] = clientVersion
        // Returns the cached map itself, the same instance getHeaders gives Volley.
        return headers
    }

    /**
     * Abstract hook with no caller in this class.
     */
    abstract fun onRequestReady()

    /**
     * Synchronized on this request. Both userAgent and handler must be set, since each is
     * dereferenced with !!. When the agent is not ready, registering a ready listener that wraps
     * this request is posted to handler; when ready, an MSL logout is requested only for a
     * logged-in user, otherwise only a warning is logged.
     */
    @Synchronized
    fun checkAgentAndLogout() {
        Log.warnError(TAG, logoutStartMessage)
        if (!userAgent!!.isReady) {
            Log.debug(TAG, agentNotReadyMessage)
            handler!!.post(Runnable {
                NetflixPlatformProvider.registerAgentReadyListener(
                    UserAgent::class.java,
                    TaskCompanion(this)
                )
            })
        } else {
            Log.debug(TAG, userLoggedInMessage)
            if (userAgent!!.isUserLoggedIn) {
                Log.debug(TAG, logoutRequestMessage)
                userAgent!!.requestMslLogout()
            } else {
                Log.warn(TAG, userNotLoggedInMessage)
            }
        }
    }

    /**
     * Converts startTime to elapsed time and logs it with the subclass's simple name before
     * calling onSuccess. Example: a stored mark of 1000 and elapsedRealtime 1250 leave startTime
     * at 250.
     */
    final override fun deliverResponse(response: T) {
        startTime = SystemClock.elapsedRealtime() - startTime
        Log.debug(
            TAG,
            elapsedLogPrefix + startTime + classNameSeparator + javaClass.simpleName
        )
        onSuccess(response)
    }

    /**
     * Looks for UnknownHostException, ConnectException or SocketTimeoutException first in the
     * error's cause and then in that cause's cause; deeper links are not checked. A match becomes
     * a StatusCodeError carrying the direct cause.
     */
    final override fun parseNetworkError(volleyError: VolleyError): VolleyError {
        var newError: VolleyError = volleyError
        var statusCode =
            if (volleyError.cause is UnknownHostException) StatusCode.UNKNOWN_HOST else if (volleyError.cause is ConnectException) StatusCode.CONNECTION_FAILED else if (volleyError.cause is SocketTimeoutException) StatusCode.SOCKET_TIMEOUT else null
        if (statusCode == null) {
            val cause =
                if (volleyError.cause != null) volleyError.cause!!.cause else null
            statusCode =
                if (cause is UnknownHostException) StatusCode.UNKNOWN_HOST else if (cause is ConnectException) StatusCode.CONNECTION_FAILED else if (cause is SocketTimeoutException) StatusCode.SOCKET_TIMEOUT else null
        }
        if (statusCode != null) {
            newError = StatusCodeError(statusCode, volleyError.cause)
        } else if (newError is ServerError) {
            val statusCodeNumber = newError.networkResponse.statusCode
            newError = if (statusCodeNumber == 413) {
                StatusCodeError(StatusCode.HTTP_PAYLOAD_TOO_LARGE)
            } else if (statusCodeNumber == 404) {
                StatusCodeError(StatusCode.HTTP_NOT_FOUND)
            } else if (statusCodeNumber == 502) {
                StatusCodeError(StatusCode.HTTP_BAD_GATEWAY)
            } else {
                StatusCodeError(StatusCode.SERVER_ERROR, newError)
            }
        }
        return newError
    }

    /**
     * Only status 404 is rejected, with a message formatted from the status and the current url;
     * every other status returns normally.
     */
    @Throws(StatusCodeError::class)
    fun checkStatusCode(response: ProfileNameMapper) {
        Log.debugFormat(TAG, statusCodeLogFormat, response.statusCode)
        val statusCode = response.statusCode
        if (statusCode == 404) {
            val errorMessage = String.format(notFoundMessageFormat, statusCode, url)
            throw StatusCodeError(StatusCode.HTTP_NOT_FOUND, errorMessage)
        }
    }

    /**
     * Callback that is invoked when a successful response is returned from the server.
     */
    abstract fun onSuccess(response: T)

    /**
     * Callback that is invoked when a requests finally results in an error.
     */
    final override fun deliverError(volleyError: VolleyError) {
        // Logs the message and, when a network response exists, its body decoded with Kotlin's
        // default UTF-8 String(ByteArray) conversion.
        val msg = errorMessagePrefix + volleyError.message
        Log.warn(TAG, msg)
        val networkResponse = volleyError.networkResponse
        if (networkResponse != null) {
            val body = String(networkResponse.data)
            Log.debug(TAG, errorBodyPrefix + body)
        }
        startTime = SystemClock.elapsedRealtime() - startTime
        // The status mapped here supplies the code value and name of the ErrorOccurred event,
        // logged with the stack trace and the game-play session id, and the same status is then
        // passed to handleError.
        val statusError = StatusErrorMapper.fromVolleyError(volleyError)
        Logger.INSTANCE.logEvent(
            ErrorOccurred(
                null,
                ErrorType.network,
                ErrorDetails(
                    statusError.statusCode.value.toString(),
                    statusError.statusCode.name,
                    null,
                    Log.getStackTraceString(volleyError),
                    null
                ),
                NetflixPlatformProvider.getGamePlaySessionId()
            )
        )
        handleError(statusError)
    }

    /**
     * Receives the status produced by StatusErrorMapper in deliverError.
     */
    abstract fun handleError(error: StatusError?)

    /**
     * Three cases by what exception.a holds: null logs the exception alone, a missing category
     * logs message and code, and a category either starts checkAgentAndLogout for LOGOUT or
     * FORCED_LOGOUT or is mapped through errorHandler. That mapping needs errorHandler to be a
     * non-null DefaultAppConfig, or the cast throws. Its result is only logged; handleError is not
     * called from here.
     */
    fun handleMslError(exception: MslErrorException) {
        val details = exception.a
        if (details != null) {
            if (details.category != null) {
                Log.errorFormatWithThrowable(TAG, exception,
                    errorLogFormat, details.message, details.code,
                    details.category.name, details.category.id()
                )
                val errorCategory = exception.a.category
                Log.debugFormat(TAG, statusLogFormat, errorCategory.name)
                if (errorCategory === ErrorCategory.LOGOUT || errorCategory === ErrorCategory.FORCED_LOGOUT) {
                    checkAgentAndLogout()
                } else {
                    val mslError = (errorHandler as DefaultAppConfig).mapMslError(exception)
                    if (mslError != null) {
                        Log.warnFormat(TAG, mslErrorLogFormat, errorCategory.name, mslError.statusCode)
                    } else {
                        Log.debugFormat(TAG, noErrorDetailsMessage, errorCategory.name)
                    }
                }
            } else {
                Log.errorFormatWithThrowable(TAG, exception,
                    errorCodeMessage, details.message, details.code
                )
            }
        } else {
            Log.error(TAG, noErrorMessage, exception)
        }
    }

    companion object {
        private lateinit var errorParamName: String
        private lateinit var mslErrorLogFormat: String
        private lateinit var versionHeader: String
        private lateinit var errorCodeMessage: String
        private lateinit var logoutStartMessage: String
        private lateinit var logoutRequestMessage: String
        private lateinit var cookieNameKey: String
        private lateinit var errorMessagePrefix: String
        private lateinit var responseHeaderKey: String
        private lateinit var authFailureMessage: String
        private lateinit var userLoggedInMessage: String
        private lateinit var exceptionParamName: String
        private lateinit var contentType: String
        private lateinit var elapsedLogPrefix: String
        private lateinit var cookieHeader: String
        private lateinit var noErrorDetailsMessage: String
        private lateinit var agentNotReadyMessage: String
        private lateinit var noErrorMessage: String
        private lateinit var tokenPrefix: String
        private lateinit var cookieSeparator: String
        private lateinit var errorBodyPrefix: String
        private lateinit var tokenKey: String
        private lateinit var timestampHeader: String
        private lateinit var encodeErrorMessage: String
        private lateinit var serializeErrorMessage: String
        private lateinit var urlAlreadySetMessage: String
        private lateinit var errorLogFormat: String
        private lateinit var notFoundMessageFormat: String
        private lateinit var retryCountHeader: String
        private lateinit var apiPathPrefix: String
        private lateinit var requestIdHeader: String
        private lateinit var statusLogFormat: String
        private lateinit var statusCodeLogFormat: String
        private lateinit var TAG: String
        private lateinit var clientVersion: String
        private lateinit var classNameSeparator: String
        private lateinit var charsetName: String
        private lateinit var sessionPrefix: String
        private lateinit var userNotLoggedInMessage: String

        /**
         * Runs when the class is initialized, so every string field is assigned before any request
         * method reads it.
         */
        init {
            initStrings(false)
        }

        /**
         * With flag true the fields are assigned by the nested call and then again by the rest of
         * this call; with false they are assigned once.
         */
        @JvmStatic
        fun initStrings(flag: Boolean) {
            if (flag) {
                initStrings(false)
            }
            errorParamName = TaskCompanion.decode("")
            mslErrorLogFormat = TaskCompanion.decode("")
            versionHeader = TaskCompanion.decode("")
            errorCodeMessage = TaskCompanion.decode("")
            logoutStartMessage = TaskCompanion.decode("")
            logoutRequestMessage = TaskCompanion.decode("")
            cookieNameKey = TaskCompanion.decode("")
            errorMessagePrefix = TaskCompanion.decode("")
            responseHeaderKey = TaskCompanion.decode("")
            authFailureMessage = TaskCompanion.decode("")
            userLoggedInMessage = TaskCompanion.decode("")
            exceptionParamName = TaskCompanion.decode("")
            contentType = TaskCompanion.decode("")
            elapsedLogPrefix = TaskCompanion.decode("")
            cookieHeader = TaskCompanion.decode("")
            noErrorDetailsMessage = TaskCompanion.decode("")
            agentNotReadyMessage = TaskCompanion.decode("")
            noErrorMessage = TaskCompanion.decode("")
            tokenPrefix = TaskCompanion.decode("")
            cookieSeparator = TaskCompanion.decode("")
            errorBodyPrefix = TaskCompanion.decode("")
            tokenKey = TaskCompanion.decode("")
            timestampHeader = TaskCompanion.decode("")
            encodeErrorMessage = TaskCompanion.decode("")
            serializeErrorMessage = TaskCompanion.decode("")
            urlAlreadySetMessage = TaskCompanion.decode("")
            errorLogFormat = TaskCompanion.decode("")
            notFoundMessageFormat = TaskCompanion.decode("")
            retryCountHeader = TaskCompanion.decode("")
            apiPathPrefix = TaskCompanion.decode("")
            requestIdHeader = TaskCompanion.decode("")
            statusLogFormat = TaskCompanion.decode("")
            statusCodeLogFormat = TaskCompanion.decode("")
            TAG = TaskCompanion.decode("")
            clientVersion = TaskCompanion.decode("")
            classNameSeparator = TaskCompanion.decode("")
            charsetName = TaskCompanion.decode("")
            sessionPrefix = TaskCompanion.decode("")
            userNotLoggedInMessage = TaskCompanion.decode("")
        }

        /**
         * Copies fields into a new container and returns its encoded form, or null when it has no
         * params or when anything throws, including the RuntimeException raised by
         * buildQueryString.
         */
        @JvmStatic
        fun buildBodyString(fields: Map<String, String>): String? {
            try {
                val requestParams = CheckSharedLogoutContinuation().apply { putAll(fields) }
                // transform into URL encoded query string params
                return if (requestParams.params.size > 0) buildQueryString(requestParams) else null
            } catch (t: Throwable) {
                Log.error(TAG, serializeErrorMessage, t)
                return null
            }
        }

        /**
         * Entries with null values are skipped; every kept pair is URL-encoded with charsetName
         * and followed by '&', so k1→v1, k2→v2 give enc(k1)=enc(v1)&enc(k2)=enc(v2)& with a
         * trailing ampersand, and no kept entries give an empty string. Any encoding exception is
         * rethrown as RuntimeException.
         */
        @JvmStatic
        fun buildQueryString(params: CheckSharedLogoutContinuation): String {
            val format = java.lang.StringBuilder()
            try {
                for (entry in params.entries) {
                    if (entry.value != null) {
                        format.append(URLEncoder.encode(entry.key, charsetName))
                        format.append('=')
                        format.append(URLEncoder.encode(entry.value, charsetName))
                        format.append('&')
                    }
                }
                return format.toString()
            } catch (e: Exception) {
                throw RuntimeException(encodeErrorMessage, e)
            }
        }

        /**
         * Walks down the cause chain and returns the first IOException, or the last throwable when
         * none is found; null yields null. Example: a RuntimeException caused by an IOException
         * that is itself caused by X returns the IOException, not X.
         */
        @JvmStatic
        fun rootCause(t: Throwable?): Throwable? {
            return if (t == null) null else if (t is IOException) t else if (t.cause == null) t else rootCause(
                t.cause
            )
        }
    }
}
