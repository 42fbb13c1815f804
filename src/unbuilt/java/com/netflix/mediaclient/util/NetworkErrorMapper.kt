/*
 * Maps Volley and Apollo network failures onto StatusCode values. toNetflixStatus checks the
 * error's own type first, then looks two levels down its cause chain for a known socket exception,
 * and finally uses the caller's default, which may be null. fromApolloException only recognises a
 * StatusCodeError that is the cause of an IOException platform cause.
 */
package com.netflix.mediaclient.util

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.android.volley.NoConnectionError
import com.netflix.android.volley.ServerError
import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.webclient.volley.ParseException
import com.netflix.mediaclient.service.webclient.volley.ParsingException
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.jvm.JvmStatic

object NetworkErrorMapper {

    private const val TAG = "nf_volleyutils"

    /**
     * Given a Volley error, return our NetflixStatus code to indicate failure
     *
     * @param error The VolleyError to map
     * @param default The default StatusCode when no mapping hit
     * @return The NetflixStatus code which can be reported to clients
     */
    @JvmStatic
    fun toNetflixStatus(error: VolleyError, default: StatusCode?): NetflixStatus {
        // Branches are tested in order, so an error matching several types takes the first one.
        // For example, a plain VolleyError caused by a SocketTimeoutException yields
        // NET_SOCKET_TIMEOUT_EXCEPTION.
        var statusCode = when (error) {
            is ParsingException -> ParsingException.set(error.message)
            is ParseException -> StatusCode.RESPONSE_PARSE_ERROR
            is ServerError -> StatusCode.SERVER_ERROR
            is NoConnectionError -> StatusCode.NO_CONNECTIVITY
            is StatusCodeError -> error.putMetric()
            else -> causeStatusCode(error) ?: default
        }

        Log.putMetric(TAG, "getStatus statusCode: $statusCode")

        return NetflixStatus(statusCode).apply {
            putMetric(error)
        }
    }

    /**
     * For example, the chain VolleyError, then IOException, then UnknownHostException gives
     * NET_UNKNOWN_HOST_EXCEPTION at the second level. A match three levels deep is not seen and
     * gives null.
     */
    @JvmStatic
    fun causeStatusCode(error: VolleyError): StatusCode? =
        fromThrowable(error.cause) ?: fromThrowable(error.cause?.cause)

    /**
     * A null or unlisted throwable gives null, which lets the caller try the next level.
     */
    private fun fromThrowable(t: Throwable?): StatusCode? = when (t) {
        is UnknownHostException -> StatusCode.NET_UNKNOWN_HOST_EXCEPTION
        is ConnectException -> StatusCode.NET_CONNECTION_EXCEPTION
        is SocketTimeoutException -> StatusCode.NET_SOCKET_TIMEOUT_EXCEPTION
        else -> null
    }

    /**
     * Any other shape, or a null mapped code, gives NET_GENERAL_NETWORK_ERROR.
     */
    fun fromApolloException(e: ApolloNetworkException): StatusCode {
        val statusCode = (e.platformCause as? IOException)?.cause
            ?.let { it as? StatusCodeError }?.putMetric()
        return statusCode ?: StatusCode.NET_GENERAL_NETWORK_ERROR
    }
}
