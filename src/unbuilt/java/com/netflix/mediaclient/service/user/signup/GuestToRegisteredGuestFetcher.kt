/*
 * Promotes a guest to a registered guest by running a signup mutation with the given guid,
 * registration input fields and user token. It reports the resulting signup flow state through a
 * Callback. fetch executes the mutation on a background coroutine and hands the response data to
 * handleData. Exceptions are mapped to a status code and go to handleFailure, which also logs an
 * ErrorOccurred event. On success the user is marked as logged in in preferences before the
 * callback fires, and every callback runs on the IO dispatcher thread.
 */
package com.netflix.mediaclient.service.user.signup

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
import com.netflix.mediaclient.service.user.UserValidation
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.graphql.client.repository
import com.netflix.nfgsdk.internal.graphql.data.NgpSignupGuest2RegisteredGuestMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GuestToRegisteredGuestFetcher(
    private val context: Context,
    val repository: repository,
    val guid: String,
    val inputFields: NGPSignupRegistrationInputFields,
    val userToken: String,
    private val callback: Callback,
) {

    /**
     * Fetch NgpSignupGuest2RegisteredGuestMutation data.
     * On success [Callback.onSignupFlowState] will be called,
     * Otherwise [Callback.onFailure] will be called.
     */
    fun fetch() {
        // The scope is created for each call and not retained, so there is no handle to cancel the
        // request.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val query = NgpSignupGuest2RegisteredGuestMutation(
                    guid,
                    inputFields,
                    userToken,
                )
                val response = repository.execute(query = query, forceRefresh = true)
                handleData(response.data)
            } catch (e: Exception) {
                Log.error(TAG, "Exception ${e.localizedMessage}")
                var statusCode = StatusCode.NGP_SIGNUP_GUEST_2_REGISTERED_GUEST_BAD_RESPONSE
                // For example, a connectivity failure raised as ApolloNetworkException yields
                // NETWORK_ERROR, and any other exception yields the bad-response code.
                if (e is ApolloNetworkException) {
                    statusCode = StatusCode.NETWORK_ERROR
                }
                handleFailure(NetflixStatus(statusCode), null)
            }
        }
    }

    private fun handleData(data: NgpSignupGuest2RegisteredGuestMutation.Data?) {
        if (data == null || UserValidation.isValid(context)) {
            Log.error(TAG, "NgpSignupGuest2RegisteredGuestMutation is missing data")
            callback.onFailure(CommonStatus.GUEST_TO_REGISTERED_GUEST_MISSING_DATA, null)
            return
        }

        // A null at either level, the guest-to-registered-guest result or its signupFlowState,
        // ends here with the same missing-data status.
        val signupFlowState = data.ngpSignupGuest2RegisteredGuest()?.signupFlowState()
        if (signupFlowState == null) {
            Log.error(TAG, "NgpSignupGuest2RegisteredGuestMutation is missing")
            callback.onFailure(CommonStatus.GUEST_TO_REGISTERED_GUEST_MISSING_DATA, null)
            return
        }

        // The logged-in flag is written only once a flow state is present. It is written before
        // the callback, so listeners already see it set.
        PreferenceUtils.putBoolean(context, "nf_user_status_loggedin", true)
        Log.info(TAG, "NgpSignupGuest2RegisteredGuestMutation signupFlowState:$signupFlowState")
        callback.onSignupFlowState(signupFlowState)
    }

    /**
     * Only the exception path reaches this method, so the missing-data failures from handleData
     * produce no ErrorOccurred event.
     */
    private fun handleFailure(status: Status, signupFlowState: SignupFlowState?) {
        Log.error(TAG, "NgpSignupGuest2RegisteredGuestMutation: onFailure $status")
        // The error details carry the status code's enum name and its numeric code as a string,
        // tagged with the game play session id and the SDK type.
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.identity,
                null,
                ErrorDetails(
                    status.statusCode().name,
                    status.statusCode().code().toString(),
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
        private const val TAG = "nf_guest2registeredGuest"
    }

    interface Callback {
        fun onSignupFlowState(signupFlowState: SignupFlowState)
        fun onFailure(
            status: Status,
            signupFlowState: SignupFlowState?,
        )
    }
}
