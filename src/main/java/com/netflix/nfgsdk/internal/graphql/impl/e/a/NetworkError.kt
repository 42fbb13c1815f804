/*
 * Bridges callbacks from NetflixApolloMslVolleyRequest into a suspended coroutine that waits for
 * an HttpResponse. NoConnectionError completes the continuation either with a built HttpResponse
 * or with an exception. AuthFailureError is a (Throwable) -> Unit callback that ignores its
 * argument and calls valueOf() on the request.
 */
package com.netflix.nfgsdk.internal.graphql.impl.e.a

import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import okio.BufferedSource

class NetworkError {
    internal class AuthFailureError(
        private val request: NetflixApolloMslVolleyRequest
    ) : (Throwable) -> Unit {
        /**
         * Every throwable leads to the same call, whatever its type or cause.
         */
        override fun invoke(throwable: Throwable) {
            request.valueOf()
        }
    }

    class NoConnectionError internal constructor(
        private val continuation: CancellableContinuation<in HttpResponse>
    ) : NetflixApolloMslVolleyRequest.JSONException {

        override fun NoConnectionError(statusCode: Int, headers: List<HttpHeader>, bodySource: BufferedSource?) {
            // A missing body fails the suspended caller instead of giving it an empty response.
            // For example, status 500 with a null source yields "bodySource was null, statusCode =
            // 500".
            if (bodySource == null) {
                continuation.resumeWithException(
                    NullPointerException("bodySource was null, statusCode = $statusCode")
                )
            } else {
                // The body source is attached without being read here, so whoever consumes the
                // HttpResponse reads it.
                continuation.resume(
                    HttpResponse.Builder(statusCode)
                        .body(bodySource)
                        .addHeaders(headers)
                        .build()
                )
            }
        }

        /**
         * Wraps the IOException as the cause, so Apollo callers handle it as a network failure.
         */
        override fun ParseError(error: IOException) {
            continuation.resumeWithException(
                ApolloNetworkException(
                    "Failed to execute GraphQL http network request",
                    error
                )
            )
        }
    }
}
