/*
 * Requests the signup registration configuration through a GraphQL mutation keyed by the current
 * session GUID and reports the outcome to a Listener. fetch() launches the work on a new IO
 * coroutine and returns at once, so listener callbacks run on an IO thread. A reply without data
 * or ngpSignupInit goes straight to listener.onFailure. An exception is first logged as an
 * identity ErrorOccurred event and then passed to the listener. On success the whole data object
 * goes to onSuccess.
 */
package com.netflix.mediaclient.service.user.signup

import android.content.Context
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.AppStatus
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.ProfileManager
import com.netflix.mediaclient.service.user.SessionStore
import com.netflix.nfgsdk.internal.graphql.repository.Client
import com.netflix.nfgsdk.internal.graphql.data.NgpRegistrationConfigurationMutation
import com.netflix.nfgsdk.internal.graphql.data.type.RegistrationInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Fetch registration configuration from GraphQL
internal class RegistrationConfigFetcher(
        val context: Context,
        val client: Client,
        private val listener: Listener,
) {
    // Fetch registration configuration
    fun fetch(isTemporaryProfile: Boolean, profileManager: ProfileManager) {
        // A new scope is made on each call and no reference to it is kept, so the launched job
        // can't be cancelled from this class.
        val coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope.launch {
            try {
                if (isTemporaryProfile) {
                    // This runs before the request inside the try block, so the temporary id stays
                    // set even if the request later fails.
                    profileManager.profileStore().temporaryProfileId = "TEMP_PROFILE_ID"
                }
                val guid = SessionStore.get(context).session().guid

                // presentIfNotNull sends the guid field only when the session has one; a null guid
                // leaves the field absent.
                val queryParameters = RegistrationInput(guid = Optional.presentIfNotNull(guid))
                val mutation = NgpRegistrationConfigurationMutation(queryParameters, guid)
                val response = client.execute(mutation)
                // handleConfig and listener.onSuccess run inside the try block, so an exception
                // thrown by either is also reported through onFailure.
                handleConfig(response.data)
            } catch (e: Exception) {
                Log.e(TAG, "Exception " + e.localizedMessage)
                // Non-network exceptions are reported as a bad signup-init response.
                var statusCode = StatusCode.NGP_SIGNUP_INIT_BAD_RESPONSE
                if (e is ApolloNetworkException) {
                    statusCode = StatusCode.NETWORK_ERROR
                }
                val errorStatus = NetflixStatus(statusCode)
                onFailure(errorStatus)
            }
        }
    }

    /**
     * Handle registration configuration
     */
    private fun handleConfig(
            data: NgpRegistrationConfigurationMutation.Data?
    ) {
        if (data == null) {
            Log.e(TAG, "NgpRegistrationConfiguration is missing data")
            // The missing-data paths call the listener directly and skip the ErrorOccurred event
            // that onFailure logs.
            listener.onFailure(AppStatus.REGISTRATION_CONFIG_MISSING_DATA)
            return
        }
        val signupInit = data.ngpSignupInit
        if (signupInit == null) {
            Log.e(TAG, "NgpRegistrationConfigurationResponse is missing ngpSignupInit")
            listener.onFailure(AppStatus.REGISTRATION_CONFIG_MISSING_DATA)
            return
        }
        Log.v(TAG, "NgpRegistrationConfiguration ngpSignupInit=$signupInit")
        listener.onSuccess(data)
    }

    // Handle failure
    private fun onFailure(status: Status) {
        Log.e(TAG, "NgpRegistrationConfiguration: onFailure $status")
        // The event carries the status code's name and its numeric value as a string, plus the
        // game play session id and SDK type.
        Logger.logEvent(
                ErrorOccurred(
                        null,
                        ErrorType.identity,
                        null,
                        ErrorDetails(status.statusCode.name, status.statusCode.value.toString(), null, null, null),
                        NetflixPlatformProvider.getGamePlaySessionId(),
                        NetflixPlatformProvider.getGameSdkType(),
                        null,
                )
        )
        listener.onFailure(status)
    }

    /**
     * Implementations are called from the IO coroutine started in fetch, not from the caller's
     * thread.
     */
    interface Listener {
        fun onFailure(status: Status)
        fun onSuccess(data: NgpRegistrationConfigurationMutation.Data)
    }


    companion object {
        private const val TAG = "nf_signupRegistrationConfig"
    }
}
