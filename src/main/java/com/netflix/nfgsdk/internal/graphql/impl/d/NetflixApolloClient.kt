/*
 * Builds one Apollo GraphQL client during construction from the config object and hands it out
 * through ParseError(). The config supplies an optional coroutine dispatcher, the server URL given
 * to DefaultHttpRequestComposer, and the HTTP engine for the transport. A boolean from the config
 * decides whether automatic persisted queries are enabled.
 */
package com.netflix.nfgsdk.internal.graphql.impl.d

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.DefaultHttpRequestComposer
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.graphql.e.a.JSONException
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class NetflixApolloClient @Throws(
    KeyManagementException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class
) constructor(
    private val config: JSONException
) {
    companion object NoConnectionError : com.netflix.mediaclient.LogTag("NetflixApolloClient")

    /**
     * When the config returns null, requests run on Dispatchers.IO rather than on the caller's
     * thread.
     */
    private val dispatcher: CoroutineDispatcher = config.NetworkError() ?: Dispatchers.IO

    /**
     * Assigned exactly once in init, so ParseError() returns the same instance on every call.
     */
    private val client: ApolloClient

    init {
        Log.JSONException(logTag, "Building ApolloClient")

        val builder = ApolloClient.Builder()
            .requestedDispatcher(dispatcher)
            .networkTransport(
                HttpNetworkTransport.Builder()
                    .httpRequestComposer(
                        DefaultHttpRequestComposer(
                            config.ParseError()
                        )
                    )
                    .httpEngine(config.AuthFailureError()).build(),

                )

        // Both branches share the same builder, so persisted queries add to the dispatcher and
        // transport settings rather than replacing them.
        client = if (config.NoConnectionError()) {
            // Automatic persisted queries, sent via POST for both queries and mutations
            val method = HttpMethod.Post
            builder.autoPersistedQueries(method, method)
                .build()
        } else
            builder.build()
    }

    fun ParseError(): ApolloClient = client
}
