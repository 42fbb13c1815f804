/*
 * Sends a GraphQL operation as an MSL message inside the Volley request pipeline and turns the
 * reply into a Volley response. Volley first calls buildHeaders, which runs the subclass hook
 * prepareRequest. It then calls buildBody, which hands off to executeRequest: the JSON from
 * getBodyString, the merged headers and the registry's credentials are packed into an MSL message,
 * and the reply is read back. parseNetworkResponse wraps that reply in a ProfileNameMapper and
 * passes it to parseResponse, which checks the status and delegates to the subclass's
 * parseResponseBody. Log text and header names come from companion strings that are filled when
 * the class loads.
 */
package com.netflix.mediaclient.service.msl.volley

import android.os.SystemClock
import com.netflix.android.volley.NetworkResponse
import com.netflix.android.volley.Response
import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.msl.MSLUserCredentialRegistry
import com.netflix.mediaclient.service.webclient.volley.ParseException
import com.netflix.mediaclient.service.webclient.volley.ParsingException
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import com.netflix.mediaclient.util.StringUtils
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import util.StringDecoder
import app.status.Header
import app.msl.client.MslClient
import app.msl.client.MslClient as MslClientImpl
import f4.PendingCall
import network.ProfileNameMapper
import app.identity.DefaultResponseReader
import app.identity.MslRequest
import app.identity.MslUrl
import app.identity.ResponseReader
import app.graphql.GraphQLAgent
import m4.CallCleanup
import org.json.JSONException
import org.json.JSONObject
import com.netflix.msl.j.UserAuthenticationData as UserToken
import u2.ResponseMarker
import java.io.IOException
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.Collections

/**
 * Subclasses supply the operation name, the body parser and the prepareRequest hook; everything
 * else in the flow is fixed here or overridable only through getDefaultValue and isEncrypted.
 */
abstract class GraphQLMSLVolleyRequest<T> : MSLVolleyRequest<T>() {

    /**
     * Written into the JSON body under operationNameKey by getBodyString.
     */
    abstract fun getOperationName():String

    /**
     * Called from buildHeaders after the session header is added and before the extra header.
     */
    abstract fun prepareRequest()

    /**
     * Failures here are returned as Response.error rather than thrown, so Volley routes them to
     * the error listener.
     */
    final override fun parseNetworkResponse(response: NetworkResponse): Response<T> {
        super.parseNetworkResponse(response)

        val headers=response.headers
        if(headers!=null){
            val requestId=headers[requestIdHeader2]
            val timeStampStr=headers[timestampHeader2]
            // Overwrites label with the session header value, or with null when the header is
            // absent.
            label=headers[sessionHeader]
            if (Log.enabled) {
                Log.debug(
                    logTag5,
                    responseLogPrefix+requestId+firstSeparator+timeStampStr+secondSeparator+label)
            }
            // The parsed number is not kept. The parse only reports a malformed value: "12a" logs
            // timestampParseError and processing continues.
            if (!StringUtils.isEmpty(timeStampStr)) {
                try {
                    java.lang.Long.parseLong(timeStampStr)
                } catch (t: Throwable) {
                    Log.error(logTag5, timestampParseError, t)
                }
            }
            if (!StringUtils.isEmpty(requestId)) {
                try {
                    java.lang.Long.parseLong(requestId)
                } catch (t: Throwable) {
                    Log.error(logTag5, requestIdParseError, t)
                }
            }

        }else{
            // Missing headers only produce a warning; ProfileNameMapper below still receives the
            // null headers.
            Log.warn(logTag5, nullHeadersMessage)
        }
        val data=response.data
        if (data != null) {
            data.size
        }
        val res: ProfileNameMapper
        try {
            Log.debug(logTag5, parseStartMessage)
            // If building the reply wrapper throws, the result is a ParseException error response
            // and parseResponse is never reached.
            res=ProfileNameMapper(responseTag, response.headers, response.statusCode, data)
        } catch (t: Throwable) {
            Log.error(logTag5, requestBuildErrorMessage, t)
            return Response.error(ParseException(t))
        }
        val body: Any?
        try {
            body=parseResponse(res)
            if (Log.enabled) {
                Log.debugFormat(logTag5, parsedResultMessage, body)
            }
        } catch (e: Exception) {
            // VolleyError subtypes such as StatusCodeError pass through unchanged; any other
            // exception is wrapped so the caller always sees a VolleyError.
            if (e is VolleyError) {
                return Response.error(e)
            }
            return Response.error(VolleyError(e))
        }
        if (body == null) {
            return Response.error(ParseException(nullResponseMessage))
        }

        // Because of erasure the cast is not checked here. The value is the String returned by
        // parseResponseBody.
        @Suppress("UNCHECKED_CAST")
        return Response.success(body as T, null)
    }

    /**
     * MslErrorException goes to handleMslError and is then wrapped. For any other MslException the
     * root cause is found: an IOException there is rethrown as is, otherwise the MSL exception is
     * wrapped in a new IOException.
     */
    @Throws(IOException::class)
    final override fun buildBody(params: HashMap<String, String>): MslRequest {
        return try {
            executeRequest(params)
        } catch (err: MslErrorException) {
            handleMslError(err)
            throw IOException(err)
        } catch (err: MslException) {
            Log.error(logTag5, mslExceptionMessage, err)
            val cause: Throwable
            if (err.cause == null) {
                cause = err
            } else {
                // Uses the cause returned by MSLVolleyRequest.rootCause; the !! requires that call
                // to return non-null.
                cause = MSLVolleyRequest.rootCause(err.cause)!!
            }
            if (cause is IOException) {
                throw (cause)
            } else {
                throw IOException(err)
            }
        }
    }

    /**
     * Turns the raw reply body and headers into the result string. Returning null makes
     * parseResponse throw ParsingException.
     */
    abstract fun parseResponseBody(body: String?, headers: Map<String, String>): String?

    /** Execute request and return MSL reply  */
    fun executeRequest(params: HashMap<String, String>): MslRequest {
        Log.debugFormat(logTag5, requestStartMessage, javaClass.simpleName)
        val context: MslClient = mslCryptoContext!!
        var headers: Map<String, String>?
        try {
            headers = getHeaders()
        } catch (t: Throwable) {
            // A failure in getHeaders is only logged, and the request goes ahead with the caller's
            // params alone.
            Log.error(fallbackLogTag, paramsErrorMessage, t)
            headers = null
        }
        if (headers != null) {
            // Header entries replace params entries that have the same key.
            params.putAll(headers)
        }

        val body = getBodyString()
        // Method 0 is GET
        val httpMethod=
            if(method == 0) {
                getHttpMethod
            }else{
                postHttpMethod
            }
        // A summary of the path, verb, params and body, printed by the debug log below.
        val header= Header(path,httpMethod,params,null,body)
        if (Log.enabled) {
            Log.debug(logTag5, endpointLogPrefix + url)
            Log.debug(logTag5, requestLogPrefix + header)
        }

        // Get the credentials.
        var kpeUserIdToken: String? = null
        var credentials: UserToken? = null
        // Without a registry the message is built with a null user id, null credentials and
        // hasCredentials set to false.
        val registry: MSLUserCredentialRegistry? = mslUserCredentialRegistry
        if (registry != null) {
            kpeUserIdToken = registry.userId
            credentials = registry.userAuthenticationData
            if (Log.enabled) {
                // Only whether a token and credentials are present is logged.
                Log.debug(logTag5, tokenLogPrefix + (kpeUserIdToken != null))
                Log.debug(logTag5, credentialsLogPrefix + (credentials != null))
            }
        }

        // An empty body cannot be sent.
        if (StringUtils.isEmpty(body)) {
            // This NullPointerException is not an MslException, so it escapes buildBody unwrapped.
            throw NullPointerException()
        }
        // The body is sent as UTF-8 bytes.
        val bytes = body.toByteArray(StandardCharsets.UTF_8)
        val hasCredentials = credentials != null
        val defaultValue = getDefaultValue()
        val list = Collections.emptyList<Any>()
        val encrypted = isEncrypted()
        val client = context as MslClientImpl
        val reader: ResponseReader = DefaultResponseReader(client)
        // The endpoint is derived from getDefaultValue and the request url; the same value also
        // goes to MslUrl.
        val endpoint: URL = client.buildUrl(defaultValue, url)
        val messageContext = client.createMessageContext(bytes, kpeUserIdToken, credentials, hasCredentials, encrypted)
        val call = PendingCall()
        val target = MslUrl(client.transport, client.transportConfig, endpoint, params, defaultValue, list)
        call.target = target
        // The MSL request is submitted and its future is stored on the call, which is how
        // reader.read gets the reply.
        call.future = client.mslControl.request(client.mslContext, messageContext, target)
        try {
            return reader.read(call)
        } finally {
            // Runs whether the read returns or throws, so the call is released on both paths.
            CallCleanup.release(call)
        }
    }

    /** Parse MSL reply  */
    @Throws(VolleyError::class)
    fun parseResponse(result: ProfileNameMapper): Any {
        // Parse result
        val parsedResult: String?
        timestamp = SystemClock.elapsedRealtime()
        // The timestamp field holds the start time until parsing succeeds, and only then the
        // elapsed time. If parsing throws, it keeps the start value.
        try {
            // If checkStatusCode throws, parseResponseBody is skipped and the status error takes
            // the path below.
            checkStatusCode(result)
            parsedResult = parseResponseBody(result.bodyString(), result.headers)
        } catch (t: Exception) {
            // Status errors are rethrown without logging. Other VolleyErrors are logged and
            // rethrown; any remaining exception is logged and wrapped in VolleyError.
            val statusCodeError = t is StatusCodeError
            if (!statusCodeError) {
                Log.errorFormatWithThrowable(
                    fallbackLogTag,
                    t,
                    exceptionMessagePrefix+t.message
                )
            }
            if (statusCodeError) {
                throw t
            }
            if (t is VolleyError) {
                throw t
            }
            throw VolleyError(t)
        }
        // Both readings are elapsedRealtime milliseconds: a start at 1000 and an end at 1250 leave
        // timestamp at 250.
        timestamp = SystemClock.elapsedRealtime() - timestamp
        if (Log.enabled) {
            Log.verbose(logTag5, elapsedTimeMessage+timestamp+classSeparator+javaClass)
        }
        // A null result from the subclass parser becomes ParsingException.
        if (parsedResult == null) {
            throw ParsingException()
        } else {
            return parsedResult
        }
    }

    /** Value handed to the URL builder and the MSL connection  */
    open fun getDefaultValue(): Any {
        // Can be overridden; it is passed both to buildUrl and to MslUrl.
        return ResponseMarker.DEFAULT
    }

    /** Extra http headers  */
    final override fun buildHeaders(): MutableMap<String, String> {
        // The headers from the superclass are extended with two fixed entries, and the subclass
        // hook runs between the two insertions.
        val headers = super.buildHeaders()
        headers.put(sessionHeaderKey, sessionHeaderValue)
        prepareRequest()
        headers.put(extraHeaderKey, extraHeaderValue)
        return headers
    }


    /** JSON body carrying the operation name  */
    override fun getBodyString(): String {
        val operationName = getOperationName()
        Log.debugFormat(logTag5, operationLogMessage, operationName)
        // A JSONException from parsing getMSLPayload is thrown here, outside the try. If the
        // payload already has operationNameKey, put replaces that entry.
        val queryObject = JSONObject(getMSLPayload())
        try {
            queryObject.put(
                operationNameKey,
                operationName
            )
        } catch (exception: JSONException) {
            // If put fails, the error is logged and the payload is returned without the operation
            // name.
            Log.error(logTag5, jsonBuildErrorMessage, exception)
        }
        return queryObject.toString()
    }

    final override fun onRequestReady() {
        // Requires mslStore to be a GraphQLAgent; the request url is the external form of that
        // agent's endpoint.
        setRequestUrl((mslStore as GraphQLAgent).contextWrapper.endpointUrl().toExternalForm())
    }

    /**
     * Passed to createMessageContext as the encryption flag; subclasses may return true.
     */
    open fun isEncrypted(): Boolean {
        return false
    }

    /**
     * The lateinit strings are assigned in the init block, so they are set before any instance
     * reads them.
     */
    companion object {

        lateinit var logTag5:String
        lateinit var fallbackLogTag:String

        lateinit var firstSeparator:String
        lateinit var secondSeparator:String
        lateinit var classSeparator:String

        lateinit var timestampParseError:String
        lateinit var requestIdParseError:String
        lateinit var paramsErrorMessage:String
        lateinit var nullHeadersMessage:String
        lateinit var parseStartMessage:String
        lateinit var nullResponseMessage:String
        lateinit var exceptionMessagePrefix:String
        lateinit var elapsedTimeMessage:String
        lateinit var nullParamMessage:String
        lateinit var jsonBuildErrorMessage:String
        lateinit var requestBuildErrorMessage:String
        lateinit var parsedResultMessage:String
        lateinit var operationLogMessage:String
        lateinit var responseTag:String

        lateinit var credentialsLogPrefix:String
        lateinit var tokenLogPrefix:String
        lateinit var responseLogPrefix:String
        lateinit var requestStartMessage:String
        lateinit var endpointLogPrefix:String
        lateinit var requestLogPrefix:String

        lateinit var operationNameKey:String
        lateinit var timestampHeader2:String
        lateinit var requestIdHeader2:String
        lateinit var sessionHeader:String
        lateinit var sessionHeaderKey:String
        lateinit var sessionHeaderValue:String
        lateinit var extraHeaderKey:String
        lateinit var extraHeaderValue:String
        lateinit var mslExceptionMessage:String

        lateinit var getHttpMethod:String
        lateinit var postHttpMethod:String


        init {

            initStringConstants(false)
        }

        @JvmStatic
        fun initStringConstants(initial: Boolean){
            if(initial){
                initStringConstants(false)
            }
            credentialsLogPrefix = StringDecoder.decode("")
            responseLogPrefix = StringDecoder.decode("")
            requestStartMessage = StringDecoder.decode("")
            operationNameKey = StringDecoder.decode("")
            parsedResultMessage = StringDecoder.decode("")
            requestBuildErrorMessage = StringDecoder.decode("")
            nullParamMessage = StringDecoder.decode("")
            jsonBuildErrorMessage = StringDecoder.decode("")
            requestIdHeader2 = StringDecoder.decode("")
            extraHeaderValue = StringDecoder.decode("")
            timestampHeader2 = StringDecoder.decode("")
            sessionHeader = StringDecoder.decode("")
            firstSeparator = StringDecoder.decode("")
            secondSeparator = StringDecoder.decode("")
            nullHeadersMessage = StringDecoder.decode("")
            elapsedTimeMessage = StringDecoder.decode("")
            extraHeaderKey = StringDecoder.decode("")
            classSeparator = StringDecoder.decode("")
            requestLogPrefix = StringDecoder.decode("")
            endpointLogPrefix = StringDecoder.decode("")
            sessionHeaderKey = StringDecoder.decode("")
            mslExceptionMessage = StringDecoder.decode("")
            responseTag = StringDecoder.decode("")
            nullResponseMessage = StringDecoder.decode("")
            logTag5 = StringDecoder.decode("")
            fallbackLogTag = StringDecoder.decode("")
            timestampParseError = StringDecoder.decode("")
            operationLogMessage = StringDecoder.decode("")
            requestIdParseError = StringDecoder.decode("")
            sessionHeaderValue = StringDecoder.decode("")
            paramsErrorMessage = StringDecoder.decode("")
            parseStartMessage = StringDecoder.decode("")
            tokenLogPrefix = StringDecoder.decode("")
            postHttpMethod = StringDecoder.decode("")
            exceptionMessagePrefix = StringDecoder.decode("")
            getHttpMethod = StringDecoder.decode("")
        }
    }
}
