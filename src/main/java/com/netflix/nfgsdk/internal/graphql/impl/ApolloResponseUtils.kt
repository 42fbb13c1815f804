package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse

/** What callers log about a GraphQL response besides its data. */
object ApolloResponseUtils {
    /** The id Apollo gave the request this response answers; events name the response by it. */
    @JvmStatic
    fun responseId(response: ApolloResponse<*>): String = response.requestUuid.toString()
}

/** The trace id a result carries: the id of the request this response answers. */
fun ApolloResponse<*>.traceId(): String = ApolloResponseUtils.responseId(this)
