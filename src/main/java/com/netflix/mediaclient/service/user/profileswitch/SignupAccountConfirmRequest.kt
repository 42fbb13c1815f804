/*
 * Sends the signup account confirm GraphQL mutation through a GraphQLRepository and turns the
 * outcome into a ConfirmResult. confirmAccount builds the mutation from the constructor's token,
 * client id and input fields, awaits repository.mutate, and yields Success only when the response
 * holds both a signup flow state and an account. A response missing either gives a Failure with
 * RESPONSE_ERROR. Any exception other than cancellation is logged, reported as an ErrorOccurred
 * analytics event with a status code picked by exception type, and returned as a Failure through
 * Factory.failure. Every Failure built here carries a null signup flow state.
 */
package com.netflix.mediaclient.service.user.profileswitch

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogEntry
import com.netflix.mediaclient.LogTagProvider
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupAccountConfirmMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.Custom
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds the inputs for one confirmation, and each confirmAccount call sends a new mutation built
 * from these same values.
 */
class SignupAccountConfirmRequest (
    private val context: Context,
    private val repository: GraphQLRepository,
    private val authToken: String,
    private val clientId: String,
    private val inputFields: NGPSignupAccountConfirmInputFields
){

    /**
     * The companion supplies the logTag used both here and by the Factory's log calls.
     */
    companion object : LogTagProvider("nf_signupAccountConfirmRequest")

    suspend fun confirmAccount(): ConfirmResult {
        return try {

            val mutation = NgpSignupAccountConfirmMutation(
                authToken,
                inputFields,
                Custom.SQUARE_320,
                clientId
            )
            // Suspends until the repository answers, and any exception it throws is handled by the
            // catch below.
            val response = repository.mutate(mutation)
            val signupFlowState = response.data?.
                ngpSignupAccountConfirm?.
                signupFlowState
            val account = response.data?.
                ngpSignupAccountConfirm?.account

            // Both fields are required here, so a state without an account fails at this point
            // even though Factory.success would accept null account fields.
            if (signupFlowState == null || account == null) {
                Log.error(logTag, "NgpSignupAccountConfirmMutation is missing data")
                ConfirmResult.Failure(CommonStatus.RESPONSE_ERROR, null)
            } else {
                // The checks above prove that data and signupFlowState are non-null, so the !!
                // cannot throw and Factory.success's own null check is never hit from this path.
                ConfirmResult.Factory.success(
                    response.data!!.ngpSignupAccountConfirm?.signupFlowState,
                    response.data!!.ngpSignupAccountConfirm?.account?.accountFields)            }

        } catch (e: Exception) {
            // Rethrowing lets coroutine cancellation propagate instead of turning into a Failure.
            if (e is CancellationException) throw e

            val logEntry = LogEntry()
            logEntry.message = "Exception during execute"
            logEntry.throwable = e
            // A tag set on the entry takes precedence over the request's own tag
            val tag = logEntry.tag ?: logTag
            // The throwable was just set to e, so the first branch is the one taken here.
            if (logEntry.throwable != null) {
                Log.error(tag, logEntry.throwable!!, logEntry.message)
            } else if (logEntry.message != null) {
                Log.error(tag, logEntry.message!!)
            }


            // For example, a dropped connection that surfaces as ApolloNetworkException gives
            // NETWORK_ERROR, while any other exception, such as a parse failure, gives
            // NGP_SIGNUP_ACCOUNT_CONFIRM_BAD_RESPONSE.
            val statusCode = if (e is ApolloNetworkException) {
                StatusCode.NETWORK_ERROR
            } else {
                StatusCode.NGP_SIGNUP_ACCOUNT_CONFIRM_BAD_RESPONSE
            }

            val errorDetails = ErrorDetails(
                statusCode.name,
                statusCode.toString(),
                null,
                null,
                null)
            val errorOccurred = ErrorOccurred(
                null,
                ErrorType.identity,
                null,
                errorDetails,
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
            // Only the exception path records an analytics event, and the missing-data branch
            // above only writes a log line.
            Logger.logEvent(errorOccurred)
            ConfirmResult.Factory.failure(NetflixStatus(statusCode))
        }

    }

    /**
     * Callers tell the outcome apart by checking whether the result is a Success or a Failure.
     */
    interface ConfirmResult {
        data class Success(val signupFlowState: SignupFlowState?, val accountFields: AccountFields?) : ConfirmResult
        data class Failure(val status: Status, val signupFlowState: SignupFlowState?) : ConfirmResult

        object Factory {
            /**
             * A null state becomes a Failure with RESPONSE_ERROR, while null accountFields still
             * give a Success.
             */
            fun success(signupFlowState: SignupFlowState?, accountFields: AccountFields?): ConfirmResult {
                return if (signupFlowState == null) {
                    Log.error(SignupAccountConfirmRequest.logTag, "NgpSignupAccountConfirmMutation signupFlowState is missing")
                    Failure(CommonStatus.RESPONSE_ERROR, null)
                } else {
                    Log.info(SignupAccountConfirmRequest.logTag, "NgpSignupAccountConfirmMutation signupFlowState: $signupFlowState")
                    Success(signupFlowState, accountFields)
                }
            }

            /**
             * Logs the status and wraps it, with no signup flow state attached.
             */
            fun failure(status: Status): ConfirmResult {
                Log.error(SignupAccountConfirmRequest.logTag, "NgpSignupAccountConfirmMutation: onFailure $status")
                return Failure(status, null)
            }
        }
    }
}
