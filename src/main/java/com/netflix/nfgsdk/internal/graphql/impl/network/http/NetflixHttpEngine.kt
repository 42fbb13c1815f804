/*
 * Adapts Apollo's HttpEngine contract to a callback-based sender. execute suspends the calling
 * coroutine and wraps the Apollo request in a NetflixApolloMslVolleyRequest, whose callback
 * resumes the coroutine, then hands it to requestSender. A response with a body resumes with an
 * HttpResponse. A missing body, a transport failure or a refused enqueue resumes with an exception
 * instead. Cancelling the coroutine cancels the request.
 */
package com.netflix.nfgsdk.internal.graphql.impl.network.http

import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.http.HttpRequest
import com.apollographql.apollo.api.http.HttpResponse
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.network.http.HttpEngine
import com.netflix.mediaclient.service.network.NetflixDataRequestSender
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.BufferedSource
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * An [HttpEngine] that sends the request using [NetflixDataRequestSender].
 */
class NetflixHttpEngine(private val requestSender: NetflixDataRequestSender) : HttpEngine {

    override suspend fun execute(request: HttpRequest): HttpResponse = suspendCancellableCoroutine { continuation ->
        val listener = object : NetflixApolloMslVolleyRequest.Callback {
            override fun onResponse(
                statusCode: Int,
                headers: List<HttpHeader>,
                bodySource: BufferedSource?,
            ) {

                // A null body becomes an error rather than an empty response, so execute only ever
                // returns an HttpResponse that carries a body.
                if (bodySource != null) {
                    val response = HttpResponse.Builder(statusCode = statusCode)
                        .body(bodySource)
                        .addHeaders(headers)
                        .build()
                    continuation.resume(response)
                } else {
                    continuation.resumeWithException(
                        NullPointerException(
                            "bodySource was null, statusCode = $statusCode",
                        ),
                    )
                }
            }

            override fun onFailure(e: IOException?) {
                // Wrapping in ApolloNetworkException lets Apollo treat this as a network error; e
                // is passed on as the cause and may be null.
                continuation.resumeWithException(ApolloNetworkException("Failed to execute GraphQL http network request", e))
            }
        }

        val graphqlRequest = NetflixApolloMslVolleyRequest(request, listener)

        // A refused enqueue is reported through the same listener, so the coroutine resumes with
        // ApolloNetworkException instead of waiting on a callback that will not come.
        if (!requestSender.addRequest(graphqlRequest)) {
            listener.onFailure(IOException("Could not add to queue, likely sending when profile not ready?"))
        }

        // Ties the request to the coroutine's lifetime: cancelling the caller cancels the request.
        continuation.invokeOnCancellation {
            graphqlRequest.cancel()
        }
    }
}
