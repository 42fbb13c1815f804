/*
 * Runs the returning-account continue signup mutation for a gamer ID and token and reports the
 * resulting signup flow state to a Listener. fetch launches the mutation in an IO coroutine and
 * hands the response data to the companion's onResponse. onResponse checks that both the data and
 * the nested signupFlowState are present before calling onSuccess. Failures reach the listener in
 * one of two ways: straight from onResponse with an internal-error status, or through the
 * companion's onFailure, which first logs an ErrorOccurred analytics event. All callbacks run on
 * the background thread that ran the mutation.
 */
package com.netflix.mediaclient.service.user.profileswitch

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CommonStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupReturningAccountContinueMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReturningAccountContinue(
    private val context: Context,
    val repository: repository,
    val gamerId: String,
    val token: String,
    val listener: Listener
){
    fun fetch(){

        // Each call creates a fresh CoroutineScope that is not kept, so every fetch starts an
        // independent job that this class cannot cancel.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val mutation = NgpSignupReturningAccountContinueMutation(gamerId, token)
                // The request is sent with isAuthRequired = true, and the nullable data is
                // forwarded so that onResponse decides between success and failure.
                onResponse(this@ReturningAccountContinue, repository.mutate(mutation, isAuthRequired = true).data)
            } catch (e: Exception) {
                Log.e(
                    "nf_signupReturningAccountContinueRequest",
                    "Exception ${e.localizedMessage}"
                )
                // Anything thrown inside the try lands here, including exceptions from onResponse
                // or the listener it calls. An ApolloNetworkException maps to NETWORK_ERROR, and
                // every other exception maps to NGP_SIGNUP_ACCOUNT_CONTINUE_BAD_RESPONSE.
                onFailure(
                    this@ReturningAccountContinue,
                    NetflixStatus(
                        when(e){
                            is ApolloNetworkException -> StatusCode.NETWORK_ERROR
                            else -> StatusCode.NGP_SIGNUP_ACCOUNT_CONTINUE_BAD_RESPONSE
                        }
                    ),
                    null)
            }
        }

    }

    companion object {
        fun onResponse(request: ReturningAccountContinue, data: NgpSignupReturningAccountContinueMutation.Data?){

            if(data == null){
                Log.e(
                    "nf_signupReturningAccountContinueRequest",
                    "NgpSignupReturningAccountContinueMutation is missing data"
                )
                // Missing-data failures call the listener directly, so no ErrorOccurred event is
                // logged for them, unlike failures routed through onFailure.
                request.listener.onFailure(
                    status = CommonStatus.INTERNAL_ERROR,
                    null
                )
                return
            }

            // A null returningAccountContinue() and a null signupFlowState() both end up here as a
            // null state.
            val signupFlowState = data.returningAccountContinue()?.signupFlowState()
            if (signupFlowState == null) {
                Log.e(
                    "nf_signupReturningAccountContinueRequest",
                    "NgpSignupReturningAccountContinueMutation is missing"
                )
                request.listener.onFailure(
                    status = CommonStatus.INTERNAL_ERROR,
                    null
                )
                return
            }

            Log.i(
                "nf_signupReturningAccountContinueRequest",
                "NgpSignupReturningAccountContinueMutation signupFlowState:$signupFlowState"
            )
            request.listener.onSuccess(signupFlowState)
        }

        fun onFailure(request: ReturningAccountContinue, status: Status, signupFlowState: SignupFlowState?) {
            Log.e(
                "nf_signupReturningAccountContinueRequest",
                "NgpSignupReturningAccountContinueMutation: onFailure $status"
            )

            // The event records the status code's enum name and its numeric value as the error
            // details, tagged with the current game-play session ID and SDK type.
            Logger.logEvent(
                ErrorOccurred(
                    null,
                    ErrorType.identity,
                    null,
                    ErrorDetails(
                        status.getStatusCode().name,
                        status.getStatusCode().getValue().toString(),
                        null,
                        null,
                        null
                    ),
                    NetflixPlatformProvider.getGamePlaySessionId(),
                    NetflixPlatformProvider.getGameSdkType(),
                    null
                )
            )
            // The listener receives null for the flow state whatever signupFlowState was passed
            // in.
            request.listener.onFailure(
                status = status,
                null
            )
        }
    }

    /**
     * Callers implement this to receive exactly one outcome per response path; onSuccess always
     * gets a non-null flow state.
     */
    interface Listener
    {
        fun onFailure(status: Status, signupFlowState: SignupFlowState?)

        fun onSuccess(signupFlowState: SignupFlowState)
    }
}
