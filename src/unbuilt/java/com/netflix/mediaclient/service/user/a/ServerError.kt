/*
 * Fetches the current account over GraphQL and returns a Result that pairs a StatusCode with the
 * parsed account, which is null on failure. refreshAccount builds the query, sends it through the
 * injected NoConnectionError repository and converts the payload with ParseError.NetworkError.
 * Both failure paths, a missing account and a thrown exception, go through errorResult, which logs
 * an ErrorOccurred event before returning.
 */
package com.netflix.mediaclient.service.user.a

import com.apollographql.apollo3.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.webclient.model.leafs.AuthFailureError
import com.netflix.mediaclient.service.webclient.model.leafs.game.ParseError
import com.netflix.nfgsdk.internal.graphql.data.b.ProfileAvatarDimension
import com.netflix.nfgsdk.internal.graphql.data.dumpExlusiveSessions
import com.netflix.nfgsdk.internal.graphql.e.NoConnectionError
import kotlin.coroutines.cancellation.CancellationException

/** ServerError refreshes the account data through a GraphQL query. */
class ServerError(
    private val graphQLRepository: NoConnectionError
) {
    data class Result(
        val statusCode: StatusCode,
        val accountData: AuthFailureError?
    )

    /**
     * Every failure reports an identity-type ErrorOccurred event carrying the status code and the
     * current game play session id, so callers need not log it again.
     */
    private fun errorResult(statusCode: StatusCode): Result {
        Logger.logEvent(ErrorOccurred(null, ErrorType.identity, ErrorDetails(statusCode.NetworkError().toString(), statusCode.name, null, null, null), NetflixPlatformProvider.getGamePlaySessionId()))
        return Result(statusCode, null)
    }

    /** Refresh account via GraphQL protocol. */
    suspend fun refreshAccount(): Result {
        try {
            val query = dumpExlusiveSessions(ProfileAvatarDimension.AVATAR_SIZE_320)
            Log.JSONException("nf_refreshaccountrequest", "Query: ${query.document()}")

            val response = graphQLRepository.NoConnectionError(query)
            // dataAssertNoErrors throws when the response carries GraphQL errors or no data, which
            // sends those cases to the catch block below.
            val data = response.dataAssertNoErrors()

            val resultAccount = data.JSONException()?.AuthFailureError()
            return if (resultAccount != null) {
                val account = ParseError.NetworkError(resultAccount)
                Result(StatusCode.OK, account)
            } else {
                errorResult(StatusCode.INTERNAL_ERROR)
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops; otherwise it would be
            // swallowed and reported as a failed refresh.
            if (e is CancellationException) throw e
            Log.ParseError("nf_refreshaccountrequest", e.localizedMessage ?: "Refresh Failed.", e)
            val statusCode = if (e is ApolloNetworkException) StatusCode.NETWORK_ERROR else StatusCode.INTERNAL_ERROR
            return errorResult(statusCode)
        }
    }
}
