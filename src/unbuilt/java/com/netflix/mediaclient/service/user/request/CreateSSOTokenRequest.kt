/*
 * Runs the SSO token mutation through the GraphQL repository and returns a Result that pairs the
 * token with a Status. On success the status is OK. Any exception is logged, mapped to a Status,
 * reported as an identity ErrorOccurred event and returned with a null token, so callers check the
 * status instead of catching exceptions.
 */
package com.netflix.mediaclient.service.user.request

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ErrorOccurred
import com.netflix.cl.model.game.mobile.Error
import com.netflix.cl.model.game.mobile.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CoreStatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.CreateSSOTokenMutation
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository

class CreateSSOTokenRequest(private val repository: GraphQLRepository) {

    data class Result(val token: String?, val status: Status)

    suspend fun createSsoToken(): Result {
        return try {
            val param = CreateSSOTokenMutation()

            val response = repository.mutate(param)
            // dataAssertNoErrors throws when the response carries GraphQL errors, so that case
            // ends up in the catch below as INTERNAL_ERROR.
            Result(response.dataAssertNoErrors().ssoToken, CoreStatusCode.OK)
        } catch (e: Exception) {
            Log.e("nf_sso_CreateSSOTokenRequest", e.localizedMessage ?: "", e)
            // Only a transport failure (ApolloNetworkException) becomes NETWORK_ERROR. Every other
            // exception, including GraphQL errors, becomes INTERNAL_ERROR.
            val status = when (e) {
                is ApolloNetworkException -> {
                    NetflixStatus(StatusCode.NETWORK_ERROR)
                }
                else -> {
                    CoreStatusCode.INTERNAL_ERROR
                }
            }

            Logger.INSTANCE.logEvent(
                ErrorOccurred(
                    ErrorType.identity,
                    Error(
                        status.statusCode.name,
                        status.statusCode.value.toString(),
                        false,
                        null
                    )
                )
            )
            Result(null, status)
        }
    }

    companion object
}
