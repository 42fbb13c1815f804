/*
 * Sends a guest's email and registration input to the signup request, and reports the outcome
 * through the caller's NgpSignupStepCallback instead of returning a value. Before the request is
 * sent, a user who is not a guest makes debug builds throw, while other builds set a temporary
 * profile id and go on. When the request succeeds, the session is marked as registered if the
 * returned flow state says so. The companion helpers then log the outcome and forward it to the
 * caller.
 */
package com.netflix.mediaclient.service.user

import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.msl.MSLAgent
import com.netflix.mediaclient.service.user.requests.SignupRequest
import com.netflix.mediaclient.util.DebugUtils
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupRegistrationInputFields

/**
 * This class contains logic for Ngp workflows
 */
class SignupGuest2RegisteredGuestWorkflow(userAgent: UserAgentImpl, mslAgent: MSLAgent, clLogger: ClLogger) : AccountWorkflow(userAgent, mslAgent, clLogger) {

    companion object {
        /**
         * An exception thrown by the caller's onSignupStepSuccess is caught and logged here, so it
         * never reaches the SignupRequest callback.
         */
        private fun logSignupSuccess(
            guest2RegisteredGuestWorkflow: SignupGuest2RegisteredGuestWorkflow,
            state: SignupFlowState?,
            callback: UserAgent.NgpSignupStepCallback,
        ) {
            Log.debug("nf_guest2RegisteredGuestWorkflow", "${guest2RegisteredGuestWorkflow.logPrefix} SignupGuest2RegisteredGuestWorkflow Success")
            try {
                callback.onSignupStepSuccess(state)
            } catch (e: Exception) {
                Log.exception("nf_guest2RegisteredGuestWorkflow", "Exception in onSignupStepSuccess", e)
            }
        }

        /**
         * Forwards both the status and the possibly null flow state, so the caller can act on a
         * partial signup state.
         */
        private fun logSignupFailure(
            guest2RegisteredGuestWorkflow: SignupGuest2RegisteredGuestWorkflow,
            status: Status,
            state: SignupFlowState?,
            callback: UserAgent.NgpSignupStepCallback,
        ) {
            Log.debug("nf_guest2RegisteredGuestWorkflow", "${guest2RegisteredGuestWorkflow.logPrefix} SignupGuest2RegisteredGuestWorkflow Fail $status")
            callback.onSignupStepFailure(status, state)

        }
    }

    /**
     * Returns as soon as the request is started, and the result arrives later through the
     * callback.
     */
    fun registerGuest(
        email: String,
        registrationInput: NGPSignupRegistrationInputFields,
        callback: UserAgent.NgpSignupStepCallback,
    ) {
        val appLanguage = userAgent.currentAppLanguage
        if (UserType.Companion.isGuest(userAgent.userSession.userType).not()) {
            if (DebugUtils.isDebugBuild()) {
                // This always meant to be used with guests
                throw IllegalStateException("SignupGuest2RegisteredGuestWorkflow should be used with guest mode userType: ${userAgent.userSession.userType}")
            }

            // Outside debug builds, continue with a temporary profile id
            userAgent.userSession.profileStore.setCurrentProfileId("TEMP_PROFILE_ID")
        }


        SignupRequest(
            userAgent.context,
            userAgent.graphQLRepository,
            email,
            registrationInput,
            appLanguage,
            object : SignupRequest.Callback {
                override fun onSuccess(state: SignupFlowState?) {
                    // setRegisteredUser(true) is called only when the state says the user is
                    // registered, and this workflow never sets it back to false.
                    if (SignupFlowStates.Companion.isRegisteredUser(state)) {
                        userAgent.userSession.setRegisteredUser(true)
                    }
                    // The qualified this is needed because a plain this here would refer to the
                    // anonymous SignupRequest.Callback.
                    logSignupSuccess(this@SignupGuest2RegisteredGuestWorkflow, state, callback)
                }

                override fun onFailure(status: Status, state: SignupFlowState?) {
                    logSignupFailure(this@SignupGuest2RegisteredGuestWorkflow, status, state, callback)
                }
            },
        ).execute()
    }
}
