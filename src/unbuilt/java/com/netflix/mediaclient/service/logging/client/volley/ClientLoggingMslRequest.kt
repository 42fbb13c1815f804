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
import credential.UserToken
import marker.ResponseMarker
import app.identity.MslRequest
import store.MslStore
import java.io.IOException
import java.net.MalformedURLException
import java.nio.charset.StandardCharsets

abstract class ClientLoggingMslRequest<T> : MSLVolleyRequest<T>() {

    abstract fun prepare()

    @Suppress("UNCHECKED_CAST")
    final override fun parseNetworkResponse(response: NetworkResponse?): Response<T> {
        if (response?.headers != null) {
            val responseValueS = response.headers[responseKeyS]
            val responseValueS1 = response.headers[responseKeyS1]
            description = response.headers[responseKeyC]
            if (Log.enabled) {
                val message = responseValuesLabel + responseValueS + responseValueS1Label + responseValueS1 +
                        responseValueCLabel + description
                Log.debug(logTag, message)
            }
            if (!StringUtils.isEmpty(responseValueS1)) {
                try {
                    responseValueS1.toLong()
                } catch (th: Throwable) {
                    Log.error(logTag, invalidValueS1Message, th)
                }
            }
            if (!StringUtils.isEmpty(responseValueS)) {
                try {
                    responseValueS.toLong()
                } catch (th: Throwable) {
                    Log.error(logTag, invalidValueSMessage, th)
                }
            }
        } else {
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
            result = parseData(response!!.data)
            if (Log.enabled) {
                Log.debug(logTag, responseLogPrefix + String(response.data))
            }
        } catch (e: Exception) {
            if (e is VolleyError) {
                return Response<T>(e)
            }
            return Response<T>(VolleyError(e))
        }
        if (result == null) {
            return Response<T>(ParseException(emptyResponseMessage))
        }
        return Response(result as T, null)
    }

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
            val payload = buildPayload()
            val userAgent = if (mode != 0) null else MSLVolleyRequest.getUserAgent()
            if (Log.enabled) {
                Log.debug(logTag, classNameLabel + javaClass.simpleName)
                Log.debug(logTag, pathLabel + path)
                Log.debug(logTag, payloadLabel + payload)
                Log.debug(logTag, userAgentLabel + userAgent)
                Log.debug(logTag, requestDataLabel + requestData)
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
            val registry = credentialRegistry
            val userToken: UserToken?
            if (registry != null) {
                userId = credentialRegistry.getUserAccountId()
                userToken = credentialRegistry.getUserToken()
                if (Log.enabled) {
                    Log.debug(logTag, userIdLabel + userId)
                    Log.debug(logTag, tokenLabel + (userToken != null))
                }
            } else {
                userToken = null
            }
            Log.debug(logTag, createRequestMessage)
            return createRequest(payload.toByteArray(StandardCharsets.UTF_8), getHeaders(), userId, userToken)
        } catch (e: JSONException) {
            Log.error(logTag, jsonErrorMessage, e)
            throw IOException(e)
        } catch (e: MslErrorException) {
            Log.error(logTag, mslErrorMessage, e)
            handleMslError(e)
            throw IOException(e)
        } catch (e: MslException) {
            Log.error(logTag, mslExceptionMessage, e)
            throw IOException(e)
        }
    }

    @Throws(MalformedURLException::class)
    abstract fun createRequest(
        dataArr: ByteArray,
        headerMap: Map<String, String>?,
        userId: String?,
        userToken: UserToken?
    ): MslRequest

    abstract fun parseBody(bArr: ByteArray?)

    @Throws(VolleyError::class)
    fun parseData(bytes: ByteArray?): Any {
        timeoutMs = SystemClock.elapsedRealtime()
        try {
            parseBody(bytes)
        } catch (e: Exception) {
            val isStatusCodeError = e is StatusCodeError
            if (!isStatusCodeError) {
                Log.logWithThrowable(logTag, e, parseFailedLabel + e.message)
            }
            if (e !is ParsingException && !isStatusCodeError) {
                throw VolleyError(e)
            }
            throw e as VolleyError
        }
        val result = parseResult
        timeoutMs = SystemClock.elapsedRealtime() - timeoutMs
        if (Log.enabled) {
            val message = elapsedTimeLabel + timeoutMs + classSeparator + javaClass
            Log.verbose(logTag, message)
        }
        return result
    }

    override fun getPriority(): Request.Priority {
        return Request.Priority.LOW
    }

    override fun m(): Any {
        return ResponseMarker.CLIENT_LOGGING
    }

    final override fun onRequestReady() {
        val headerSource = (mslStore as MslStore).headerSource
        prepare()
        setRequestUrl(headerSource.get(headerKey))
    }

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
            if (reinitialize) {
                initStrings(false)
            }
            headerEntryLabel = LoggingEventsCLv2MslRequest.decodeString("")
            responseLogPrefix = LoggingEventsCLv2MslRequest.decodeString("")
            missingResponseMessage = LoggingEventsCLv2MslRequest.decodeString("")
            responseValueS1Label = LoggingEventsCLv2MslRequest.decodeString("")
            headersErrorMessage = LoggingEventsCLv2MslRequest.decodeString("")
            invalidValueSMessage = LoggingEventsCLv2MslRequest.decodeString("")
            mslExceptionMessage = LoggingEventsCLv2MslRequest.decodeString("")
            createRequestMessage = LoggingEventsCLv2MslRequest.decodeString("")
            elapsedTimeLabel = LoggingEventsCLv2MslRequest.decodeString("")
            requestDataLabel = LoggingEventsCLv2MslRequest.decodeString("")
            paramEntryLabel = LoggingEventsCLv2MslRequest.decodeString("")
            mslErrorMessage = LoggingEventsCLv2MslRequest.decodeString("")
            tokenLabel = LoggingEventsCLv2MslRequest.decodeString("")
            emptyResponseMessage = LoggingEventsCLv2MslRequest.decodeString("")
            keyValueSeparator = LoggingEventsCLv2MslRequest.decodeString("")
            emptyHeadersMessage = LoggingEventsCLv2MslRequest.decodeString("")
            responseValueCLabel = LoggingEventsCLv2MslRequest.decodeString("")
            payloadLabel = LoggingEventsCLv2MslRequest.decodeString("")
            emptyParamsMessage = LoggingEventsCLv2MslRequest.decodeString("")
            headerKey = LoggingEventsCLv2MslRequest.decodeString("")
            invalidValueS1Message = LoggingEventsCLv2MslRequest.decodeString("")
            responseKeyC = LoggingEventsCLv2MslRequest.decodeString("")
            jsonErrorMessage = LoggingEventsCLv2MslRequest.decodeString("")
            pathLabel = LoggingEventsCLv2MslRequest.decodeString("")
            userIdLabel = LoggingEventsCLv2MslRequest.decodeString("")
            userAgentLabel = LoggingEventsCLv2MslRequest.decodeString("")
            responseKeyS1 = LoggingEventsCLv2MslRequest.decodeString("")
            parseResult = LoggingEventsCLv2MslRequest.decodeString("")
            classNameLabel = LoggingEventsCLv2MslRequest.decodeString("")
            classSeparator = LoggingEventsCLv2MslRequest.decodeString("")
            headersLogTag = LoggingEventsCLv2MslRequest.decodeString("")
            parseFailedLabel = LoggingEventsCLv2MslRequest.decodeString("")
            throwableParamName = LoggingEventsCLv2MslRequest.decodeString("")
            responseKeyS = LoggingEventsCLv2MslRequest.decodeString("")
            responseValuesLabel = LoggingEventsCLv2MslRequest.decodeString("")
            logTag = LoggingEventsCLv2MslRequest.decodeString("")
        }
    }
}
