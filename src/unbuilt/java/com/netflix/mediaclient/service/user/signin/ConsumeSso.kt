package com.netflix.mediaclient.service.user.signin

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.mobile.SignedInFailedWithErrors
import com.netflix.cl.model.game.AuthType
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.webclient.model.leafs.UserAccountData
import com.netflix.mediaclient.service.webclient.model.leafs.game.UserAccountDataMapper
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.ConsumeSsoMutation
import com.netflix.nfgsdk.internal.graphql.data.type.ConsumeSsoErrorCode
import com.netflix.nfgsdk.internal.graphql.data.type.ConsumeSsoErrorPayload
import com.netflix.nfgsdk.internal.graphql.data.type.ConsumeSsoSuccessPayload
import com.netflix.nfgsdk.internal.graphql.data.type.ImageSize
import kotlin.coroutines.cancellation.CancellationException

/**
 * Class to manage consuming single sign-on (SSO) tokens for user authentication.
 *
 * @param token The SSO token received from the authentication request.
 * @param sourceId Optional identifier sent along with the token.
 * @param repository The repository used for executing queries and mutations.
 * @param clLogger Logger used to report sign-in failures.
 */
class ConsumeSso(
    private val token: String,
    private val sourceId: String?,
    private val repository: repository,
    private val clLogger: ClLogger,
) {

    /**
     * accountData is set only together with CommonStatus.OK; every failure path returns it as
     * null.
     */
    data class SSOLoginResult(
        val accountData: UserAccountData?,
        val status: Status
    )

    /**
     * Built once per instance, so repeated consumeSso calls send the same token, sourceId and
     * SQUARE_320 image size.
     */
    private val query = ConsumeSsoMutation(token, ImageSize.SQUARE_320, sourceId)

    /**
     * Consumes the SSO token to perform user authentication.
     *
     * This method makes a network call to the repository. If successful,
     * it returns the resulting account data with an OK status. In case of
     * errors, it logs the issue and returns a result without account data
     * and with an error status.
     *
     * @return [SSOLoginResult] holding the account data, if any, and the status.
     */
    suspend fun consumeSso(): SSOLoginResult {
        val response = try {
            // Sent with skipAuth = true. Any exception from the call other than cancellation ends
            // here; only ApolloNetworkException becomes NETWORK_ERROR, everything else INTERNAL_ERROR.
            repository.execute(query, skipAuth = true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return toErrorResult(e)
        }

        try {
            // dataAssertNoErrors throws when the response has GraphQL errors or no data; the outer
            // catch turns that into INTERNAL_ERROR.
            val res = response.dataAssertNoErrors
            // A null consumeSso gives a null typename, which matches no branch and ends as
            // INTERNAL_ERROR.
            when (res.consumeSso?.__typename) {
                ConsumeSsoSuccessPayload.type.name -> {
                    // The typename matched, so consumeSso is non-null here. A missing success
                    // fragment falls through to the generic error below.
                    val read_content = res.consumeSso!!.onConsumeSsoSuccess
                    if (read_content != null) {
                        val result = SSOLoginResult(
                            UserAccountDataMapper.toUserAccountData(read_content.account.accountFields),
                            CommonStatus.OK
                        )
                        return result
                    }
                }

                ConsumeSsoErrorPayload.type.name -> {
                    val error = res.consumeSso!!.onConsumeSsoError
                    return if (error != null) {
                        val status = toNetflixStatus(
                            error.errorCode,
                            error.displayError
                        )
                        Log.d(
                            TAG,
                            "got error. cause=${error.errorCode.rawValue} status=$status"
                        )
                        // Server-reported failures are logged here rather than in toErrorResult,
                        // so each failure sends one event, carrying the server code name and the
                        // mapped status value.
                        clLogger.logEvent(
                            SignedInFailedWithErrors(
                                ErrorDetails(
                                    error.errorCode.name,
                                    status.getStatusCode().getValue().toString(),
                                    null,
                                    null,
                                    null
                                ),
                                AuthType.sso
                            )
                        )
                        SSOLoginResult(null, status)
                    } else {
                        toErrorResult(null)
                    }
                }

                else -> {
                    Log.d(TAG, "Unknown return type ${res.consumeSso?.__typename}")
                }
            }
            // Reached for a success payload without its fragment or for an unknown typename.
            return toErrorResult(null)
        } catch (e: Exception) {
            return toErrorResult(e)
        }
    }

    /**
     * Helper to normalize an error result.
     *
     * If the input exception is of type [ApolloNetworkException], return *NETWORK_ERROR*;
     * otherwise, return a generic error status. The failure is logged in both cases.
     */
    private fun toErrorResult(exception: Exception?): SSOLoginResult {
        // exception is null for malformed payloads; the log message is then empty.
        Log.e(TAG, exception?.localizedMessage.orEmpty(), exception)
        val normalizedError = if (exception is ApolloNetworkException) {
            NetflixStatus(StatusCode.NETWORK_ERROR)
        } else {
            CommonStatus.INTERNAL_ERROR
        }

        // Without an exception, the status code name takes the place of the message and the stack
        // trace is null.
        clLogger.logEvent(
            SignedInFailedWithErrors(
                ErrorDetails(
                    exception?.message ?: normalizedError.getStatusCode().name,
                    normalizedError.getStatusCode().getValue().toString(),
                    null,
                    exception?.stackTraceToString(),
                    null
                ), AuthType.sso
            )
        )
        return SSOLoginResult(
            null, normalizedError
        )
    }

    companion object {
        private const val TAG = "nf_sso_ConsumeSSO"

        /** Maps the server error code to a status; a message sent by the server is shown to the user. */
        private fun toNetflixStatus(
            error: ConsumeSsoErrorCode,
            errorInfo: ConsumeSsoMutation.DisplayError?
        ): NetflixStatus {
            // Server codes not listed here, including unknown enum values, map to
            // USER_SIGNIN_FAILURE_DEFAULT.
            return when (error) {
                ConsumeSsoErrorCode.INELIGIBLE -> NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_INELIGIBLE)
                ConsumeSsoErrorCode.TOKEN_INVALID -> NetflixStatus(StatusCode.CONSUME_SSO_TOKEN_INVALID)
                ConsumeSsoErrorCode.APP_UPDATE_REQUIRED -> NetflixStatus(StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED)
                else -> NetflixStatus(StatusCode.USER_SIGNIN_FAILURE_DEFAULT)
            }.apply {
                // The message is shown only when the server sent one; otherwise the status carries
                // none.
                if (errorInfo != null) {
                    val message = errorInfo.message
                    if (message != null) {
                        setMessage(message)
                        setShowMessage(true)
                    }
                }
            }
        }
    }
}
