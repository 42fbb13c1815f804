/*
 * Adapts an Apollo HttpRequest to a GraphQLMSLVolleyRequest. Headers are copied at construction,
 * and the request body serves as both the GraphQL query and the MSL payload. Results reach the
 * Callback only: parseResponseBody passes on each body, and handleError passes on each failure.
 */
package com.netflix.nfgsdk.internal.graphql.impl.request

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.http.HttpRequest
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.net.RequestTag
import com.netflix.mediaclient.service.msl.volley.GraphQLMSLVolleyRequest
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import java.io.IOException
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.BufferedSource
import org.json.JSONObject

class NetflixApolloMslVolleyRequest(
    private val request: HttpRequest,
    private val callback: Callback?
) : GraphQLMSLVolleyRequest<String>() {

    init {
        // The headers are copied into the map that getHeaders returns. If two headers share a
        // name, the later one's value replaces the earlier one.
        request.headers.forEach {
            getHeaders()[it.name] = it.value
        }
    }
    /** The request's headers, where the network agent reads the profile the request is made for. */
    fun requestParameters(): MutableMap<String, String> = getHeaders()

    override fun onSuccess(response: String) {
        // The response is handed to the callback in parseResponseBody.
    }

    /**
     * The operation name comes from parsing the body as JSON, and an absent operationName gives an
     * empty string.
     */
    override fun getOperationName(): String = JSONObject(getGraphQLQuery()).optString("operationName")

    override fun prepareRequest() {
    }

    override fun parseResponseBody(responseBodyStr: String?, headers: Map<String, String>): String? {
        // The map becomes a list of Apollo headers in the map's iteration order.
        val headerReduction = headers.toList()
            .map { (key, value) -> HttpHeader(key, value) }
        // The status is always reported as 200 here, because failures arrive through handleError
        // instead.
        callback?.onResponse(200, headerReduction, responseBodyStr.orEmpty().toResponseBody().source())
        return responseBodyStr
    }

    override fun getTaskName(): String = "nf_NetflixApolloMslVolleyRequest"

    override fun getTag(): Any = RequestTag.BROWSE

    override fun handleError(status: Status?) {
        // A status without a message gets a generated message that carries the status code.
        callback?.onFailure(IOException(StatusCodeError(status!!.statusCode, status.message
            ?: "Null Status message in NetflixApolloMslVolleyRequest.onFailure with code ${status.statusCode}")))
    }

    override fun getGraphQLQuery(): String {
        // The body is written into a fresh buffer on each call, so getOperationName and
        // getMSLPayload each serialize it again.
        val body = request.body ?: throw IllegalStateException("request.body() was null in NetflixApolloVolleyWebClientRequest")
        val requestBody = Buffer().apply {
            body.writeTo(this)
        }.readUtf8()
        return requestBody
    }

    override fun getMSLPayload(): String {
        val graphQLQuery = getGraphQLQuery()
        // The round trip through JSONObject re-serializes the body. A body that is not a JSON
        // object makes the JSONObject constructor throw.
        return JSONObject(graphQLQuery).toString()
    }

    override fun shouldSkipProcessingOnInvalidUser(): Boolean = false

    /**
     * The header name must match exactly. A missing header gives false, and so does any value
     * other than "true" in any letter case.
     */
    private val forceRequestingTokens: Boolean = request.headers.firstOrNull {
        it.name == "X-Netflix-Internal-Request-User-Tokens"
    }?.value.toBoolean()

    override fun shouldForceRequestingTokens(): Boolean = forceRequestingTokens

    /** Cancels the request, as the Apollo 3 engine's cancellation handler asks it. */
    fun valueOf() = cancel()

    /**
     * onResponse receives the status code, the headers and the body as a source. onFailure
     * receives an IOException wrapping a StatusCodeError.
     */
    interface Callback {
        fun onResponse(
            statusCode: Int,
            headers: List<HttpHeader>,
            source: BufferedSource?
        )

        fun onFailure(cause: IOException?)
    }

    /** The Apollo 3 engine's callback: the response with its Apollo 3 headers, or the failure. */
    interface JSONException {
        fun NoConnectionError(
            statusCode: Int,
            headers: List<com.apollographql.apollo3.api.http.HttpHeader>,
            bodySource: BufferedSource?
        )

        fun ParseError(error: IOException)
    }
}
