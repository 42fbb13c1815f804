package com.netflix.nfgsdk.internal.graphql.common.settings

import com.apollographql.apollo.network.http.HttpEngine
import kotlinx.coroutines.CoroutineDispatcher

/**
 * What GraphQlClient needs to build its ApolloClient: the endpoint, the dispatcher (null means
 * Dispatchers.IO) and the HTTP engine that carries the requests.
 */
interface GraphQlSettings {
    val endpoint: String

    val dispatcher: CoroutineDispatcher?

    fun getHttpEngine(): HttpEngine
}
