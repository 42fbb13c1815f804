/*
 * Asks the server to renew an SSO token and returns a Result holding either the new token or a
 * failure status. execute runs the mutation on the IO dispatcher and passes the response data to
 * handleResponse, which picks a branch by the result's GraphQL typename. Any thrown exception goes
 * to failure, which picks a status and may log an analytics event. The class holds only the
 * repository and the token id, so execute can be called again to repeat the request.
 */
package com.netflix.mediaclient.service.user.requests

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ErrorOccurred
import com.netflix.cl.model.game.mobile.Error
import com.netflix.cl.model.game.mobile.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.RenewSsoTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.RenewSsoTokenFailure
import com.netflix.nfgsdk.internal.graphql.data.type.RenewSsoTokenSuccess
import com.netflix.nfgsdk.internal.graphql.repository.Repository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renews the SSO token by sending a GraphQL mutation.
 */
class RenewSsoTokenRequest(
    private val repository: Repository,
    private val tokenId: String,
) {

    /**
     * Sends the renewal mutation.
     *
     * On success the result holds the new token and an OK status. In all other cases
     * the token is null and the status describes the failure; NETWORK_ERROR is used
     * when the server could not be reached.
     */
    suspend fun execute(): Result =
        withContext(Dispatchers.IO) {
            try {
                val mutation = RenewSsoTokenMutation(tokenId)
                val response = repository.mutate(mutation)
                // An exception thrown inside handleResponse also lands in the catch below and
                // yields INTERNAL_ERROR. One example is a null hit by the !! asserts.
                val result = handleResponse(response.data)
                result
            } catch (e: Exception) {
                Log.e(TAG, e.localizedMessage ?: "", e)
                // Only an ApolloNetworkException gets its own status. Passing null here makes
                // failure fall back to INTERNAL_ERROR.
                failure(
                    if (e is ApolloNetworkException) {
                        NetflixStatus(StatusCode.NETWORK_ERROR)
                    } else {
                        null
                    },
                )
            }
        }

    /**
     * token is non-null only in the success branch, where statusCode is CommonStatus.OK.
     */
    data class Result(val token: String?, val statusCode: Status)

    companion object {
        private const val TAG = "nf_sso_RenewSSOTokenRequest"

        // The result's GraphQL typename tells success and failure apart.
        private fun handleResponse(response: RenewSsoTokenMutation.Data?): Result {
            val typename = response?.result()?.typename()
            // If the data, the result or the typename is null, no name matches, and the else
            // branch returns INTERNAL_ERROR.
            return when (typename) {
                RenewSsoTokenSuccess.type().name -> {
                    val token = response!!.result()!!.onSuccess()?.token()!!
                    Log.i(TAG, "SSO token renewed")
                    Result(token, CommonStatus.OK)
                }
                RenewSsoTokenFailure.type().name -> {
                    // A missing reason becomes an empty string, so SsoStatusMapper.statusFor is
                    // still called with a non-null code.
                    val errorCode =
                        response!!.result()!!.onFailure()?.reason()?.rawValue() ?: ""
                    val status =
                        SsoStatusMapper.statusFor(
                            errorCode,
                        )
                    Log.i(TAG, "Failure stats=$status")
                    // This server-reported failure is returned without the ErrorOccurred event
                    // that failure sends.
                    Result(null, status)
                }
                else -> {
                    Log.w(TAG, "Failure $response, missing reason!")
                    Result(null, CommonStatus.INTERNAL_ERROR)
                }
            }
        }

        // Logs the error unless the token is still active.
        private fun failure(status: Status?): Result {
            val validStatus = status ?: CommonStatus.INTERNAL_ERROR
            // A status of RENEW_SSO_TOKEN_ACTIVE is left out of the analytics log. Every other
            // code is logged, including the INTERNAL_ERROR fallback.
            if (validStatus.getStatusCode() != StatusCode.RENEW_SSO_TOKEN_ACTIVE) {
                Logger.INSTANCE.logEvent(
                    ErrorOccurred(
                        ErrorType.identity,
                        Error(
                            validStatus.getStatusCode().name,
                            validStatus.getStatusCode().getValue().toString(),
                            false,
                            null,
                        ),
                    ),
                )
            }
            return Result(null, validStatus)
        }
    }
}
