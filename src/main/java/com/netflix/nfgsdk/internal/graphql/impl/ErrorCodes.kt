package com.netflix.nfgsdk.internal.graphql.impl

import com.apollographql.apollo.api.ApolloResponse

/**
 * The SDK error code a response's GraphQL errors stand for: -8 when one is tagged UNAVAILABLE (the
 * server is down), -1 for any other error, null when the response has none.
 */
fun ApolloResponse<*>.errorCode(): Int? = when {
    errors.isNullOrEmpty() -> null
    errors!!.any { it.extensions?.get("errorType") == "UNAVAILABLE" } -> -8
    else -> -1
}
