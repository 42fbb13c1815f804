/*
 * Builds one ApolloClient when constructed, from the given settings, and exposes it through client
 * and apolloClient. Requests go through an HTTP transport that composes them with RequestComposer
 * for the settings' endpoint and sends them with the settings' engine. A QoE interceptor joins the
 * transport only if QoeApi provides one at construction time. An HttpMethodInterceptor is added at
 * the client level.
 */
package com.netflix.nfgsdk.internal.graphql.impl.client

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.http.HttpMethod
import com.apollographql.apollo.network.http.HttpNetworkTransport
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.nfgsdk.internal.graphql.common.settings.GraphQlSettings
import com.netflix.nfgsdk.internal.graphql.impl.request.HttpMethodInterceptor
import com.netflix.nfgsdk.internal.graphql.impl.request.RequestComposer
import com.netflix.nfgsdk.internal.qoe.api.QoeApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class GraphQlClient(private val settings: GraphQlSettings) {

    /**
     * A null dispatcher in the settings falls back to Dispatchers.IO.
     */
    private val dispatcher: CoroutineDispatcher = settings.dispatcher ?: Dispatchers.IO
    val client: ApolloClient

    /** The client, as the platform's repository asks for it. */
    val apolloClient: ApolloClient
        get() = client

    init {
        Log.log(logTag, "Building ApolloClient")
        client = ApolloClient.Builder()
            .dispatcher(dispatcher)
            .networkTransport(HttpNetworkTransport.Builder()
                .httpRequestComposer(RequestComposer(settings.endpoint))
                .httpEngine(settings.getHttpEngine())
                .apply {
                    // This is read once in init, so a QoeApi or interceptor provider that appears
                    // after construction never reaches this client. If either call yields null, no
                    // transport interceptor is added.
                    QoeApi.current()?.interceptorProvider()?.let {
                        addInterceptor(it.interceptor())
                    }
                }
                .build())
            .apply {
                // This is added on the ApolloClient builder, not the transport builder, so it sees
                // each request before it reaches the transport and its interceptors.
                addInterceptor(HttpMethodInterceptor(HttpMethod.Post, HttpMethod.Post))
            }
            .build()
    }

    companion object : LogTag("NetflixApolloClient")
}
