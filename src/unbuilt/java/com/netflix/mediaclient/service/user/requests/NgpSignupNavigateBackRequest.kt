/*
 * Sends the signup navigate-back mutation with the signup token and flow id on a background
 * coroutine, and hands the outcome to the UserAgent callback. start launches the work.
 * handleResponse turns the response data into onSuccess with the signup flow state, or into
 * onFailure. handleFailure covers thrown exceptions: it logs an ErrorOccurred event and then calls
 * onFailure. No state is kept between calls, so each start sends one new mutation.
 */
package com.netflix.mediaclient.service.user.requests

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
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupNavigateBackMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.repository.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends the NGP signup navigate-back mutation and reports the resulting signup flow
 * state, or the failure, to the callback.
 *
 * @property repository Repository for GraphQL operations.
 */
class NgpSignupNavigateBackRequest(
    private val context: Context,
    val repository: Repository,
    val signupToken: String,
    val flowId: String,
    private val callback: UserAgent.NgpSignupStepCallback
) {

    fun start() {
        // A new scope is created for each call and is not kept, so nothing here cancels the
        // request. The callback therefore runs on an IO thread, not on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response =
                    repository.mutate(
                        NgpSignupNavigateBackMutation(
                            signupToken,
                            flowId
                        )
                    )
                handleResponse(response.data)
            } catch (e: Exception) {
                Log.w(TAG, "Exception ${e.localizedMessage}")
                // An ApolloNetworkException maps to NETWORK_ERROR. Any other exception maps to the
                // navigate-back bad-response code.
                val errorResponse =
                    if (e is ApolloNetworkException) {
                        StatusCode.NETWORK_ERROR
                    } else {
                        StatusCode.NGP_SIGNUP_NAVIGATE_BACK_BAD_RESPONSE
                    }
                handleFailure(NetflixStatus(errorResponse), null)
            }
        }
    }

    private fun handleResponse(data: NgpSignupNavigateBackMutation.Data?) {
        // Missing data reports NGP_SIGNUP_ERROR straight to the callback, and so does a missing
        // signup flow state. Neither sends the analytics event that handleFailure logs.
        if (data == null) {
            Log.w(TAG, "NgpSignupNavigateBackMutation is missing data")
            callback.onFailure(
                CommonStatus.NGP_SIGNUP_ERROR,
                null,
            )
        } else {
            // The result or its signup flow state may be null. The safe call folds both cases into
            // the null branch below.
            val signupFlowState = data.result()?.signupFlowState()
            if (signupFlowState == null) {
                Log.w(TAG, "NgpSignupNavigateBackMutation is missing")
                callback.onFailure(
                    CommonStatus.NGP_SIGNUP_ERROR,
                    null,
                )
            } else {
                Log.d(
                    TAG,
                    "NgpSignupNavigateBackMutation " +
                            "signupFlowState:$signupFlowState",
                )
                callback.onSuccess(signupFlowState)

            }
        }
    }

    private fun handleFailure(
        status: Status,
        signupFlowState: SignupFlowState?,
    ) {
        Log.w(TAG, "NgpSignupNavigateBackMutation: onFailure $status")
        // The event carries the status code's name and its numeric value as a string, plus the
        // current game play session id and SDK type.
        Logger.INSTANCE.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                null,
                ErrorDetails(
                    status.getStatusCode().name,
                    status.getStatusCode().getValue().toString(),
                    null,
                    null,
                    null,
                ),
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null,
            ),
        )
        callback.onFailure(status, null)
    }

    companion object {
        private const val TAG = "nf_signupNavigateBack"
    }
}
