package com.netflix.nfgsdk.internal.graphql.e.a

import com.apollographql.apollo3.network.http.HttpEngine
import kotlinx.coroutines.CoroutineDispatcher

/**
 * What the Apollo 3 client (impl.d.NetworkError) is built from: the GraphQL URL, the dispatcher
 * (null means Dispatchers.IO), whether queries are sent as automatic persisted queries, and the
 * HTTP engine that carries the requests.
 */
interface JSONException {
    fun ParseError(): String

    fun NetworkError(): CoroutineDispatcher?

    fun NoConnectionError(): Boolean

    fun AuthFailureError(): HttpEngine
}
