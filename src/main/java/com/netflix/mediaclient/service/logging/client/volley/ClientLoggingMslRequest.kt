/*
 * Base class for MSL Volley requests that send client logging data. Subclasses supply prepare,
 * createRequest and parseBody, and this class connects them to the Volley request lifecycle. When
 * the request is ready, onRequestReady runs prepare and points the request at the logging URL from
 * the GraphQLAgent's context wrapper. buildBody encodes the MSL payload as UTF-8 and passes it,
 * with the headers and any registered user id and token, to createRequest. On a response,
 * parseNetworkResponse logs and checks the numeric headers, then parseData times parseBody and
 * maps its failures to VolleyError.
 */
package com.netflix.mediaclient.service.logging.client.volley

import android.os.SystemClock
import com.netflix.android.org.json.JSONException
import com.netflix.android.volley.NetworkResponse
import com.netflix.android.volley.Request
import com.netflix.android.volley.Response
import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest
import com.netflix.mediaclient.service.webclient.volley.ParseException
import com.netflix.mediaclient.service.webclient.volley.ParsingException
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import com.netflix.mediaclient.util.StringUtils
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import com.netflix.msl.j.UserAuthenticationData as UserToken
import u2.ResponseMarker
import app.identity.MslRequest
import app.graphql.GraphQLAgent
import java.io.IOException
import java.net.MalformedURLException
import java.nio.charset.StandardCharsets

abstract class ClientLoggingMslRequest<T> : MSLVolleyRequest<T>() {

    /**
     * Subclass hook that onRequestReady calls before the request URL is set.
     */
    abstract fun prepare()

    /**
     * Headers are only logged and checked here. The Response comes from parseData alone and is
     * built with a null cache entry, the second argument of Response.success.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun parseNetworkResponse(response: NetworkResponse): Response<T> {
        val headers = response?.headers
        if (headers != null) {
            val responseValueS = headers[responseKeyS]
            val responseValueS1 = headers[responseKeyS1]
            // Stores the C header value in label, which is also part of the debug message below.
            label = headers[responseKeyC]
            if (Log.enabled) {
                val message = responseValuesLabel + responseValueS + responseValueS1Label + responseValueS1 +
                        responseValueCLabel + label
                Log.debug(logTag, message)
            }
            // S1 and S are parsed as Long only to check that they are numeric. A value such as
            // "12x" makes toLong throw NumberFormatException, which is logged and swallowed, so a
            // bad header never fails the response.
            if (!StringUtils.isEmpty(responseValueS1)) {
                try {
                    responseValueS1!!.toLong()
                } catch (th: Throwable) {
                    Log.error(logTag, invalidValueS1Message, th)
                }
            }
            if (!StringUtils.isEmpty(responseValueS)) {
                try {
                    responseValueS!!.toLong()
                } catch (th: Throwable) {
                    Log.error(logTag, invalidValueSMessage, th)
                }
            }
        } else {
            // With no headers there is only a warning, and body parsing still goes ahead.
            Log.warn(logTag, missingResponseMessage)
        }
        if (response != null) {
            val data = response.data
            if (data != null) {
                val length = data.size
            }
        }
        val result: Any?
        try {
            // A null response makes response!! throw NullPointerException here, and the catch
            // below turns it into a wrapped VolleyError.
            result = parseData(response!!.data)
            if (Log.enabled) {
                Log.debug(logTag, responseLogPrefix + String(response.data))
            }
        } catch (e: Exception) {
            // A VolleyError thrown by parseData is returned unchanged, and any other exception is
            // wrapped in a new VolleyError.
            if (e is VolleyError) {
                return Response.error(e)
            }
            return Response.error(VolleyError(e))
        }
        if (result == null) {
            return Response.error(ParseException(emptyResponseMessage))
        }
        return Response.success(result as T, null)
    }

    /**
     * Builds the MSL request body and logs the class, path, payload, user agent, params, headers
     * and user state. Every JSONException, MslErrorException or MslException leaves this method as
     * an IOException that wraps the original.
     */
    final override fun buildBody(params: HashMap<String, String>): MslRequest {
        var userId: String? = null
        try {
            // A failure to read the headers is only logged; the request is still built
            val headers: Map<String, String>? = try {
                getHeaders()
            } catch (th: Throwable) {
                Log.error(headersLogTag, headersErrorMessage, th)
                null
            }
            val payload = getMSLPayload()
            // The user agent is nulled whenever c is nonzero, and this local value is used only in
            // the debug log.
            val userAgent = if (c != 0) null else userAgent
            if (Log.enabled) {
                Log.debug(logTag, classNameLabel + javaClass.simpleName)
                Log.debug(logTag, pathLabel + path)
                Log.debug(logTag, payloadLabel + payload)
                Log.debug(logTag, userAgentLabel + userAgent)
                Log.debug(logTag, requestDataLabel + getParams())
                // Header and param maps are logged one entry per line as key, separator and value.
                // An empty map gets a single placeholder message instead.
                if (headers != null && headers.size >= 1) {
                    for (key in headers.keys) {
                        Log.debug(logTag, headerEntryLabel + key + keyValueSeparator + headers[key])
                    }
                } else {
                    Log.debug(logTag, emptyHeadersMessage)
                }
                if (params.size < 1) {
                    Log.debug(logTag, emptyParamsMessage)
                } else {
                    for (key in params.keys) {
                        Log.debug(logTag, paramEntryLabel + key + keyValueSeparator + params[key])
                    }
                }
            }
            // Without a credential registry, createRequest receives null for both userId and
            // userToken.
            val registry = mslUserCredentialRegistry
            val userToken: UserToken?
            if (registry != null) {
                userId = registry.userId
                userToken = registry.userAuthenticationData
                if (Log.enabled) {
                    Log.debug(logTag, userIdLabel + userId)
                    // Only whether a token exists is logged, never the token itself.
                    Log.debug(logTag, tokenLabel + (userToken != null))
                }
            } else {
                userToken = null
            }
            Log.debug(logTag, createRequestMessage)
            // getHeaders() is called again here, outside the guarded read above, so an exception
            // from this call is not handled by that inner catch.
            return createRequest(payload.toByteArray(StandardCharsets.UTF_8), getHeaders(), userId, userToken)
        } catch (e: JSONException) {
            Log.error(logTag, jsonErrorMessage, e)
            throw IOException(e)
        } catch (e: MslErrorException) {
            Log.error(logTag, mslErrorMessage, e)
            // A MslErrorException goes to handleMslError before it is wrapped and rethrown.
            handleMslError(e)
            throw IOException(e)
        } catch (e: MslException) {
            Log.error(logTag, mslExceptionMessage, e)
            throw IOException(e)
        }
    }

    /**
     * Subclasses build the MSL request from the UTF-8 payload bytes, the headers, and the nullable
     * user id and token that buildBody passes in.
     */
    @Throws(MalformedURLException::class)
    abstract fun createRequest(
        dataArr: ByteArray,
        headerMap: Map<String, String>?,
        userId: String?,
        userToken: UserToken?
    ): MslRequest

    /**
     * Takes the raw response bytes, which may be null. If it throws StatusCodeError or
     * ParsingException, parseData rethrows that exception without wrapping; other exceptions are
     * wrapped in VolleyError.
     */
    abstract fun parseBody(bArr: ByteArray?)

    override fun getTaskName(): String = javaClass.simpleName

    /**
     * The GraphQL query reported for this request is the same MSL payload that buildBody sends.
     */
    override fun getGraphQLQuery(): String = getMSLPayload()

    override fun shouldSkipProcessingOnInvalidUser(): Boolean = false

    override fun shouldForceRequestingTokens(): Boolean = false

    /**
     * timestamp holds the start time while parseBody runs and is then replaced by the elapsed
     * time. For example, a start of 5000 ms and an end of 5120 ms leave 120. If parseBody throws,
     * timestamp keeps the start time.
     */
    @Throws(VolleyError::class)
    fun parseData(bytes: ByteArray?): Any {
        timestamp = SystemClock.elapsedRealtime()
        try {
            parseBody(bytes)
        } catch (e: Exception) {
            // A StatusCodeError is rethrown without logging, and every other failure is logged
            // first.
            val isStatusCodeError = e is StatusCodeError
            if (!isStatusCodeError) {
                Log.errorFormatWithThrowable(logTag, e, parseFailedLabel + e.message)
            }
            if (e !is ParsingException && !isStatusCodeError) {
                throw VolleyError(e)
            }
            // Only ParsingException and StatusCodeError reach this line, where they are cast to
            // VolleyError and rethrown unwrapped.
            throw e as VolleyError
        }
        // On success the returned value is the companion's parseResult, not anything read from the
        // bytes here.
        val result = parseResult
        timestamp = SystemClock.elapsedRealtime() - timestamp
        if (Log.enabled) {
            val message = elapsedTimeLabel + timestamp + classSeparator + javaClass
            Log.verbose(logTag, message)
        }
        return result
    }

    /**
     * LOW priority lets Volley's queue run higher-priority requests ahead of these logging
     * requests.
     */
    override fun getPriority(): com.android.volley.Request.Priority {
        return com.android.volley.Request.Priority.LOW
    }

    /** The marker handed to the URL builder and the MSL connection, as GraphQLMSLVolleyRequest.getDefaultValue. */
    fun m(): Any {
        return ResponseMarker.CLIENT_LOGGING
    }

    final override fun onRequestReady() {
        // The cast throws ClassCastException if mslStore is not a GraphQLAgent. The subclass
        // prepare() hook runs before the logging URL is set.
        val headerSource = (mslStore as GraphQLAgent).contextWrapper
        prepare()
        setRequestUrl(headerSource.loggingUrl())
    }

    /**
     * Every string is lateinit and assigned by initStrings from the init block, so all are set
     * once the companion is initialized. Reading one before that would throw
     * UninitializedPropertyAccessException.
     */
    companion object {
        internal lateinit var headerEntryLabel: String
        internal lateinit var responseLogPrefix: String
        internal lateinit var missingResponseMessage: String
        internal lateinit var responseValueS1Label: String
        internal lateinit var headersErrorMessage: String
        internal lateinit var invalidValueSMessage: String
        internal lateinit var mslExceptionMessage: String
        internal lateinit var createRequestMessage: String
        internal lateinit var elapsedTimeLabel: String
        internal lateinit var requestDataLabel: String
        internal lateinit var paramEntryLabel: String
        internal lateinit var mslErrorMessage: String
        internal lateinit var tokenLabel: String
        internal lateinit var emptyResponseMessage: String
        internal lateinit var keyValueSeparator: String
        internal lateinit var emptyHeadersMessage: String
        internal lateinit var responseValueCLabel: String
        internal lateinit var payloadLabel: String
        internal lateinit var emptyParamsMessage: String
        internal lateinit var headerKey: String
        internal lateinit var invalidValueS1Message: String
        internal lateinit var responseKeyC: String
        internal lateinit var jsonErrorMessage: String
        internal lateinit var pathLabel: String
        internal lateinit var userIdLabel: String
        internal lateinit var userAgentLabel: String
        internal lateinit var responseKeyS1: String
        internal lateinit var parseResult: String
        internal lateinit var classNameLabel: String
        internal lateinit var classSeparator: String
        internal lateinit var headersLogTag: String
        internal lateinit var parseFailedLabel: String
        internal lateinit var throwableParamName: String
        internal lateinit var responseKeyS: String
        internal lateinit var responseValuesLabel: String
        internal lateinit var logTag: String

        init {
            initStrings(false)
        }

        // Loads the encoded string constants used for headers and logging
        @JvmStatic
        fun initStrings(reinitialize: Boolean) {
            // With reinitialize set to true, the plain pass runs first, and then every field is
            // assigned again below.
            if (reinitialize) {
                initStrings(false)
            }
            headerEntryLabel = LoggingEventsCLv2MslRequest.decode("")
            responseLogPrefix = LoggingEventsCLv2MslRequest.decode("")
            missingResponseMessage = LoggingEventsCLv2MslRequest.decode("")
            responseValueS1Label = LoggingEventsCLv2MslRequest.decode("")
            headersErrorMessage = LoggingEventsCLv2MslRequest.decode("")
            invalidValueSMessage = LoggingEventsCLv2MslRequest.decode("")
            mslExceptionMessage = LoggingEventsCLv2MslRequest.decode("")
            createRequestMessage = LoggingEventsCLv2MslRequest.decode("")
            elapsedTimeLabel = LoggingEventsCLv2MslRequest.decode("")
            requestDataLabel = LoggingEventsCLv2MslRequest.decode("")
            paramEntryLabel = LoggingEventsCLv2MslRequest.decode("")
            mslErrorMessage = LoggingEventsCLv2MslRequest.decode("")
            tokenLabel = LoggingEventsCLv2MslRequest.decode("")
            emptyResponseMessage = LoggingEventsCLv2MslRequest.decode("")
            keyValueSeparator = LoggingEventsCLv2MslRequest.decode("")
            emptyHeadersMessage = LoggingEventsCLv2MslRequest.decode("")
            responseValueCLabel = LoggingEventsCLv2MslRequest.decode("")
            payloadLabel = LoggingEventsCLv2MslRequest.decode("")
            emptyParamsMessage = LoggingEventsCLv2MslRequest.decode("")
            headerKey = LoggingEventsCLv2MslRequest.decode("")
            invalidValueS1Message = LoggingEventsCLv2MslRequest.decode("")
            responseKeyC = LoggingEventsCLv2MslRequest.decode("")
            jsonErrorMessage = LoggingEventsCLv2MslRequest.decode("")
            pathLabel = LoggingEventsCLv2MslRequest.decode("")
            userIdLabel = LoggingEventsCLv2MslRequest.decode("")
            userAgentLabel = LoggingEventsCLv2MslRequest.decode("")
            responseKeyS1 = LoggingEventsCLv2MslRequest.decode("")
            parseResult = LoggingEventsCLv2MslRequest.decode("")
            classNameLabel = LoggingEventsCLv2MslRequest.decode("")
            classSeparator = LoggingEventsCLv2MslRequest.decode("")
            headersLogTag = LoggingEventsCLv2MslRequest.decode("")
            parseFailedLabel = LoggingEventsCLv2MslRequest.decode("")
            throwableParamName = LoggingEventsCLv2MslRequest.decode("")
            responseKeyS = LoggingEventsCLv2MslRequest.decode("")
            responseValuesLabel = LoggingEventsCLv2MslRequest.decode("")
            logTag = LoggingEventsCLv2MslRequest.decode("")
        }
    }
}
