package app.graphql3

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpMethod
import com.netflix.android.volley.toolbox.a_2
import com.netflix.cl.model.NetworkCallEvent
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.graphql.request.pipeline.RequestPipeline
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import java.util.concurrent.TimeUnit
import tracing.NetworkTracer
import timing.TraceSpan
import telemetry.NetworkTracerImpl
import request.FetchPolicy
import client.ApolloClientProvider

/**
 * Apollo-based implementation of [GraphQLRepository].
 * Uses [ApolloClientProvider] to execute queries and mutations,
 * with optional network tracing integration via [NetworkTracer].
 *
 * @property netflixApolloClient Provides the [com.apollographql.apollo3.ApolloClient] instance.
 * @property tracer Optional network tracer; may be null.
 */
class ApolloGraphQLRepository(
    @JvmField val netflixApolloClient: ApolloClientProvider,
    @JvmField val tracer: NetworkTracer?
) : GraphQLRepository {

    suspend fun executeMutation(mutation: Mutation<*>, fetchPolicy: FetchPolicy, clientId: String?, disableVariableCaching: Boolean, variables: String?): ApolloResponse<*> {
        var requestId: String? = null
        val apolloClient = netflixApolloClient.apolloClient
        val call = apolloClient.mutation(mutation)
        if (disableVariableCaching) {
            call.addHttpHeader("X-Netflix-Internal-Request-User-Tokens", "true")
        }
        requestId = buildRequestHeaders(call, clientId, variables, fetchPolicy)
        return executeCall(call, requestId)
    }

    suspend fun executeQuery(query: Query<*>, clientId: String?, variables: String?): ApolloResponse<*> {
        val apolloClient = netflixApolloClient.apolloClient
        val call = apolloClient.query(query)
        val requestId = buildRequestHeaders(call, clientId, variables, FetchPolicy.DEFAULT)
        return executeCall(call, requestId)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : Query.Data> execute(query: Query<T>, label: String, tag: String): ApolloResponse<T> =
        (executeQuery(query, null, label.ifEmpty { null }) as ApolloResponse<T>).orThrow()

    @Suppress("UNCHECKED_CAST")
    override suspend fun <T : Mutation.Data> execute(
        mutation: Mutation<T>, pipeline: RequestPipeline, label: String, retryable: Boolean, tag: String,
    ): ApolloResponse<T> = (executeMutation(mutation, FetchPolicy.DEFAULT, null, false, label.ifEmpty { null }) as ApolloResponse<T>).orThrow()

    /** A call that failed (no answer, or one that could not be read) throws its ApolloException, as callers expect. */
    private fun <T : Operation.Data> ApolloResponse<T>.orThrow(): ApolloResponse<T> = also { response -> response.exception?.let { throw it } }

    /**
     * Executes the given [ApolloCall], wrapping it with tracing spans if a tracer is available.
     * Starts a network response span before the call and ends it after the response is received.
     *
     * @param call The Apollo call to execute (query or mutation).
     * @param requestId Optional request ID used as the root trace span key.
     * @return The [ApolloResponse] from the execution.
     */
    suspend fun executeCall(call: ApolloCall<*>, requestId: String?): ApolloResponse<*> {
        val operationName = call.operation.name()
        if (tracer != null) {
            val traceRegistry = (tracer as NetworkTracerImpl).registry
            if (requestId != null) {
                val span = traceRegistry.spans[requestId]
                span?.start("networkResponse")
                traceRegistry.spans[requestId]?.start("network$operationName")
            }
        }
        val response = call.execute()
        if (tracer != null) {
            val networkTracer = tracer as NetworkTracerImpl
            networkTracer.onResponse(call, response, requestId)
        }
        if (tracer != null) {
            val traceRegistry = (tracer as NetworkTracerImpl).registry
            val requestId2 = requestId
            if (requestId != null) {
                val span2 = traceRegistry.spans[requestId]
                span2?.stop("parseResponse")
                traceRegistry.spans[requestId]?.stop("networkResponse")
                val rootSpan = traceRegistry.spans[requestId]
                if (rootSpan != null) {
                    val spanName = "network$operationName"
                    val startMicros = rootSpan.startTimes[spanName]
                    if (startMicros != null) {
                        if (rootSpan.networkEvents.value[spanName] == null) {
                            rootSpan.networkEvents.value[spanName] = ArrayList()
                        }
                        val events = rootSpan.networkEvents.value[spanName]
                        val durationMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis()) - startMicros
                        events?.add(NetworkCallEvent(durationMicros, requestId2, startMicros))
                    } else {
                        val logTag = TraceSpan.logger.logTag
                        val prefix = a_2.a("endNetworkCallEvent was called but there was no start for ", spanName)
                        val safeMessage = if (prefix != null) prefix else "null"
                        Log.warnError(logTag, safeMessage)
                    }
                }
            }
        }
        return response
    }

    /**
     * Configures the HTTP headers on the call and optionally starts a query trace span.
     * Sets priority and method headers, and attaches tracing IDs, GUID, and UUID if available.
     *
     * @param call The Apollo call to annotate with headers.
     * @param clientId Optional profile GUID to attach as a header.
     * @param requestId Optional request UUID to attach as a header.
     * @param fetchPolicy The value sent in the priority header.
     * @return The request-ID string used for root trace span lookup, or null.
     */
    fun buildRequestHeaders(call: ApolloCall<*>, clientId: String?, requestId: String?, fetchPolicy: FetchPolicy): String? {
        var requestIdKey: String? = null
        if (tracer != null) {
            val traceRegistry = (tracer as NetworkTracerImpl).registry
            val newSpan = TraceSpan(3)
            newSpan.start("GraphQLQuery")
            newSpan.start(call.operation.name())
            newSpan.start("beforeQuery")
            requestIdKey = traceRegistry.register(newSpan)
            if (requestIdKey != null) {
                val rootSpan = traceRegistry.spans[requestIdKey]
                rootSpan?.stop("beforeQuery")
            }
            if (requestIdKey != null) {
                val queryTimingSpan = traceRegistry.spans[requestIdKey]
                queryTimingSpan?.start("query")
            }
        }
        call.addHttpHeader("X-Netflix-Internal-Volley-Priority",
            fetchPolicy.toString())
            .httpMethod(HttpMethod.Post)
        if (requestIdKey != null) {
            call.addHttpHeader("X-Netflix.tracing.cl.userActionId", requestIdKey)
                .addHttpHeader("X-Netflix.request.toplevel.uuid", requestIdKey)
        }
        if (clientId != null && clientId.isNotEmpty()) {
            call.addHttpHeader("X-Netflix-Internal-Profile-Guid", clientId)
        }
        if (requestId != null && requestId.isNotEmpty()) {
            call.addHttpHeader("X-Netflix.request.uuid", requestId)
        }
        val rootSpanKey = requestIdKey
        return rootSpanKey
    }

    companion object {

        @JvmField
        var keyTable: CharArray? = null

        /**
         * XOR-decodes [s] using a generated key table.
         *
         * @param s The encoded string.
         * @return The decoded string.
         */
        @JvmStatic
        fun decryptString(s: String): String {
            var table = keyTable
            if (table == null) {
                val size = 32767
                table = CharArray(size)
                var x = 3
                for (i in 0 until size) {
                    x = (x + (x xor i) + 35) % 63
                    table[i] = x.toChar()
                }
                keyTable = table
            }
            val length = s.length
            val out = CharArray(length)
            val src = s.toCharArray()
            for (i in 0 until length) {
                out[i] = out[i] + (src[i].code xor table!![i].code)
            }
            return String(out)
        }
    }
}
