/*
 * Sends the signup registration mutation on an IO coroutine and reports the outcome through the
 * Callback. submit builds the mutation from the constructor values and passes the returned data to
 * handleResponse. Missing data, or a missing signupFlowState, gives INVALID_RESPONSE. Otherwise
 * the logged-in preference is set and onSuccess receives the flow state. Exceptions go through
 * notifyFailure, which sends an ErrorOccurred event before calling onFailure. Callbacks therefore
 * run on an IO dispatcher thread, not the main thread.
 */
package com.netflix.mediaclient.service.user.request

import android.content.Context
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.CoreStatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.BuildConfig
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupRegistrationSubmitMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import com.netflix.nfgsdk.internal.graphql.repository.GraphQLRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignupRegistrationSubmitRequest(
    private val context: Context,
    val repository: GraphQLRepository,
    val token: String,
    val inputFields: NGPSignupRegistrationInputFields,
    val phoneNumber: String,
    val areNotificationPreferencesChecked: Boolean,
    private val callback: Callback
) {

    fun submit() {
        // A new scope is created for each call and is not tied to any lifecycle. submit returns at
        // once, and calling it twice sends two mutations.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The arguments are positional, and here the notification flag comes before the
                // phone number, which is not the order of this class's constructor.
                val param = NgpSignupRegistrationSubmitMutation(
                    token, inputFields,
                    areNotificationPreferencesChecked, phoneNumber
                )

                // Only response.data is passed on and any GraphQL errors are not read here, so a
                // response with null data is reported as INVALID_RESPONSE.
                val response = repository.mutate(param, includeGraphQLErrorInResponse = true)
                handleResponse(this@SignupRegistrationSubmitRequest, response.data)
            } catch (t: Exception) {
                Log.e(
                    "nf_signupRegistrationSubmit",
                    "Exception ${t.localizedMessage}"
                )
                // Any non-network exception maps to NGP_REGISTRATION_SUBMIT_BAD_RESPONSE. This
                // includes exceptions thrown inside handleResponse or a callback, because both run
                // inside this try.
                val status = if (t is ApolloNetworkException) {
                    StatusCode.NETWORK_ERROR
                } else {
                    StatusCode.NGP_REGISTRATION_SUBMIT_BAD_RESPONSE
                }
                notifyFailure(
                    this@SignupRegistrationSubmitRequest,
                    NetflixStatus(status),
                    null
                )
            }
        }
    }

    /**
     * Reached only from the catch in submit. It sends the event with the game play session id and
     * SDK type, then calls onFailure with a null flow state.
     */
    private fun notifyFailure(
        collector: SignupRegistrationSubmitRequest,
        status: Status,
        perimeter: SignupFlowState?
    ) {
        Log.e("nf_signupRegistrationSubmit", "ngpSignupRegistrationSubmit: onFailure $status")
        Logger.INSTANCE.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                null,
                ErrorDetails(
                    status.statusCode.name,
                    status.statusCode.value.toString(),
                    null,
                    null,
                    null
                ),
                NetflixPlatformProvider.getGamePlaySessionId(),
                NetflixPlatformProvider.getGameSdkType(),
                null
            )
        )
        collector.callback.onFailure(status, null)
    }

    private fun handleResponse(
        collector: SignupRegistrationSubmitRequest,
        result: NgpSignupRegistrationSubmitMutation.Data?
    ) {
        // Failures on this path skip notifyFailure, so they are logged but send no ErrorOccurred
        // event.
        if (result == null || BuildConfig.isBlocked(collector.context)) {
            Log.e("nf_signupRegistrationSubmit", "NgpSignupRegistrationSubmitMutation is missing data")
            collector.callback.onFailure(CoreStatusCode.INVALID_RESPONSE, null)
        } else {
            val signupFlowState = result.ngpSignupRegistrationSubmit?.signupFlowState
            if (signupFlowState == null) {
                Log.e("nf_signupRegistrationSubmit", "ngpSignupRegistrationSubmit is missing")
                collector.callback.onFailure(CoreStatusCode.INVALID_RESPONSE, null)
            } else {
                // Mark the user as logged in before reporting success
                PreferenceUtils.putBooleanPref(collector.context, "nf_user_status_loggedin", true)
                Log.d(
                    "nf_signupRegistrationSubmit",
                    "ngpSignupRegistrationSubmit signupFlowState:$signupFlowState"
                )
                collector.callback.onSuccess(signupFlowState)
            }
        }
    }

    companion object

    /**
     * Both methods are called on the IO coroutine. In every path in this class, onFailure receives
     * a null flow state.
     */
    interface Callback {
        fun onFailure(status: Status, signupFlowState: SignupFlowState?)
        fun onSuccess(signupFlowState: SignupFlowState)
    }
}
